// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// The entry points: a Builder that sets up a float window and shows it, and the calls on a float
// that is showing, by its tag. A float for the current activity needs that activity as its
// context; an app-wide float needs the overlay permission: without it the show fails, reported to
// the createdResult callback and the log.
package com.lzf.easyfloat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.lzf.easyfloat.core.FloatingWindowHelper;
import com.lzf.easyfloat.core.FloatingWindowManager;
import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.FloatCallbacks;
import com.lzf.easyfloat.utils.LifecycleUtils;

import kotlin.Pair;

public final class EasyFloat {
    static final String WARN_NO_LAYOUT = "No layout was set for the float window";
    static final String WARN_CONTEXT_ACTIVITY = "A float for the current activity needs an activity as its context";
    static final String WARN_PERMISSION = "No overlay permission: an app-wide float window can't be shown";

    private EasyFloat() {
    }

    /** Lets floats built from a context that is not an activity show over the activity resumed last. */
    public static void init(Application application) {
        LifecycleUtils.setLifecycleCallbacks(application);
    }

    public static void dismiss(String tag) {
        FloatingWindowManager.dismiss(tag);
    }

    public static void show(String tag) {
        FloatingWindowManager.visible(true, tag);
    }

    public static View getFloatView(String tag) {
        FloatingWindowHelper helper = FloatingWindowManager.getHelper(tag);
        return helper == null ? null : helper.config.getLayoutView();
    }

    public static void updateFloat(String tag, int x, int y) {
        FloatingWindowHelper helper = FloatingWindowManager.getHelper(tag);
        if (helper != null) {
            helper.updateFloat(x, y);
        }
    }

    public static final class Builder {
        private final Context activity;
        private final FloatConfig config = new FloatConfig();

        public Builder(Context activity) {
            this.activity = activity;
        }

        /** The settings the builder fills in; callers may also set them here directly. */
        public FloatConfig getConfig() {
            return config;
        }

        public Builder setLayout(View layoutView) {
            config.setLayoutView(layoutView);
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            config.setGravity(gravity);
            config.setOffsetPair(new Pair<>(offsetX, offsetY));
            return this;
        }

        public void show() {
            if (config.getLayoutView() == null) {
                createFailed(WARN_NO_LAYOUT);
            } else if (config.getShowPattern() == ShowPattern.CURRENT_ACTIVITY) {
                if (activity instanceof Activity) {
                    FloatingWindowManager.create(activity, config);
                } else {
                    createFailed(WARN_CONTEXT_ACTIVITY);
                }
            } else if (Settings.canDrawOverlays(activity)) {
                FloatingWindowManager.create(activity, config);
            } else {
                // Fails at once; EasyFloat instead asks the user for the overlay permission and
                // only reports this failure when it is denied.
                createFailed(WARN_PERMISSION);
            }
        }

        private void createFailed(String reason) {
            FloatCallbacks callbacks = config.getFloatCallbacks();
            if (callbacks != null && callbacks.builder != null && callbacks.builder.createdResult != null) {
                callbacks.builder.createdResult.invoke(false, reason, null);
            }
            Log.w("EasyFloat", reason);
        }
    }
}
