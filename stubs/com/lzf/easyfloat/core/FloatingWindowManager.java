// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// The float windows that are showing, by tag (a float without a tag is "default"); one tag holds
// one window at a time.
package com.lzf.easyfloat.core;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.interfaces.FloatCallbacks;

import java.util.concurrent.ConcurrentHashMap;

public final class FloatingWindowManager {
    private static final String DEFAULT_TAG = "default";
    public static final ConcurrentHashMap<String, FloatingWindowHelper> windowMap = new ConcurrentHashMap<>();

    private FloatingWindowManager() {
    }

    public static void create(Context context, FloatConfig config) {
        config.setFloatTag(getTag(config.getFloatTag()));
        if (windowMap.containsKey(config.getFloatTag())) {
            String reason = "A float window with the tag " + config.getFloatTag() + " is showing already";
            FloatCallbacks callbacks = config.getFloatCallbacks();
            if (callbacks != null && callbacks.builder != null && callbacks.builder.createdResult != null) {
                callbacks.builder.createdResult.invoke(false, reason, null);
            }
            Log.w("EasyFloat", reason);
            return;
        }
        FloatingWindowHelper helper = new FloatingWindowHelper(context, config);
        if (helper.createWindow()) {
            windowMap.put(config.getFloatTag(), helper);
        }
    }

    public static void dismiss(String tag) {
        FloatingWindowHelper helper = getHelper(tag);
        if (helper != null) {
            helper.remove();
        }
    }

    public static FloatingWindowHelper remove(String tag) {
        return windowMap.remove(getTag(tag));
    }

    public static void visible(boolean isShow, String tag) {
        FloatingWindowHelper helper = getHelper(tag);
        if (helper != null) {
            helper.setVisible(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public static FloatingWindowHelper getHelper(String tag) {
        return windowMap.get(getTag(tag));
    }

    private static String getTag(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }
}
