// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// One float window: the config's layout view inside a ParentFrameLayout, added to the window
// manager of the context it was built with. A float for the current activity is an application
// window of that activity (its window manager supplies the activity's token); an app-wide one is an
// overlay window. It starts at the config's location, or, when none is set, where its gravity and
// offset put it once its size is known. The touch handling moves it (TouchUtils).
package com.lzf.easyfloat.core;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.FloatCallbacks;
import com.lzf.easyfloat.utils.TouchUtils;
import com.lzf.easyfloat.widget.ParentFrameLayout;

import kotlin.Pair;

public final class FloatingWindowHelper {
    public final Context context;
    public final FloatConfig config;
    public WindowManager windowManager;
    public WindowManager.LayoutParams params;
    public ParentFrameLayout frameLayout;
    public TouchUtils touchUtils;

    public FloatingWindowHelper(Context context, FloatConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Adds the window; false (reported to createdResult) when the window manager refuses it. */
    public boolean createWindow() {
        try {
            touchUtils = new TouchUtils(context, config);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            params = new WindowManager.LayoutParams();
            if (config.getShowPattern() == ShowPattern.CURRENT_ACTIVITY) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            params.format = PixelFormat.RGBA_8888;
            params.gravity = Gravity.START | Gravity.TOP;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            if (config.getImmersionStatusBar()) {
                params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            }
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            Pair<Integer, Integer> location = config.getLocationPair();
            if (location.getFirst() != 0 || location.getSecond() != 0) {
                params.x = location.getFirst();
                params.y = location.getSecond();
            }

            ParentFrameLayout layout = new ParentFrameLayout(context, config);
            layout.setTag(config.getFloatTag());
            View floatingView = config.getLayoutView();
            layout.addView(floatingView);
            // Creation is reported as soon as the first layout is done; no enter animation from
            // the config's floatAnimator plays here, unlike EasyFloat.
            layout.setLayoutListener(() -> {
                setGravity(layout);
                reportCreated(true, null, floatingView);
            });
            layout.setTouchListener((view, event) -> {
                touchUtils.updateFloat(layout, event, windowManager, params);
                return false;
            });
            frameLayout = layout;
            windowManager.addView(layout, params);
            return true;
        } catch (Exception e) {
            reportCreated(false, e.toString(), null);
            Log.w("EasyFloat", "float window not created: " + e);
            return false;
        }
    }

    private void setGravity(View view) {
        Pair<Integer, Integer> location = config.getLocationPair();
        if (location.getFirst() != 0 || location.getSecond() != 0) {
            return;
        }
        Point screen = new Point();
        windowManager.getDefaultDisplay().getSize(screen);
        int gravity = Gravity.getAbsoluteGravity(config.getGravity(), view.getLayoutDirection());
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.RIGHT:
                params.x = screen.x - view.getWidth();
                break;
            case Gravity.CENTER_HORIZONTAL:
                params.x = (screen.x - view.getWidth()) / 2;
                break;
            default:
                params.x = 0;
                break;
        }
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                params.y = screen.y - view.getHeight();
                break;
            case Gravity.CENTER_VERTICAL:
                params.y = (screen.y - view.getHeight()) / 2;
                break;
            default:
                params.y = 0;
                break;
        }
        params.x += config.getOffsetPair().getFirst();
        params.y += config.getOffsetPair().getSecond();
        windowManager.updateViewLayout(view, params);
    }

    private void reportCreated(boolean success, String reason, View view) {
        FloatCallbacks callbacks = config.getFloatCallbacks();
        if (callbacks != null && callbacks.builder != null && callbacks.builder.createdResult != null) {
            callbacks.builder.createdResult.invoke(success, reason, view);
        }
    }

    /** Shows (View.VISIBLE) or hides the window's content. */
    public void setVisible(int visible) {
        if (frameLayout == null || frameLayout.getChildCount() < 1) {
            return;
        }
        frameLayout.setVisibility(visible);
    }

    /**
     * Moves the window; -1 keeps a coordinate as it is. With -1 for both, the window instead
     * settles on its side (for the RESULT_ side patterns) 200 ms later.
     */
    public void updateFloat(int x, int y) {
        if (frameLayout == null) {
            return;
        }
        if (x == -1 && y == -1) {
            ParentFrameLayout layout = frameLayout;
            layout.postDelayed(() -> touchUtils.updateFloat(layout, params, windowManager), 200);
            return;
        }
        if (x != -1) {
            params.x = x;
        }
        if (y != -1) {
            params.y = y;
        }
        windowManager.updateViewLayout(frameLayout, params);
    }

    /** Takes the window away; it leaves the manager's list even when the window manager throws. */
    public void remove() {
        try {
            config.setAnim(false);
            FloatingWindowManager.remove(config.getFloatTag());
            // The window goes at once; EasyFloat first plays the exit animation of the config's
            // floatAnimator.
            windowManager.removeViewImmediate(frameLayout);
            // The layout view can be shown again in a new window.
            frameLayout.removeAllViews();
        } catch (Exception e) {
            Log.w("EasyFloat", "float window not removed: " + e);
        }
    }
}
