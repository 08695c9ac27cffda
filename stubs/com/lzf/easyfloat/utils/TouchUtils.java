// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// Moves a float window with the finger: each touch event goes to the window's touchEvent callback;
// a move beyond the touch slop starts a drag, which keeps the window within the config's borders
// and the screen (and on its side, for the side patterns that hold it there); when the finger
// lifts, a RESULT_ pattern moves the window to its side in a short animation, and the dragEnd
// callback reports the window's view once it has settled.
package com.lzf.easyfloat.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.interfaces.FloatCallbacks;

public final class TouchUtils {
    public final Context context;
    public final FloatConfig config;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private int leftBorder;
    private int topBorder;
    private int rightBorder;
    private int bottomBorder;

    public TouchUtils(Context context, FloatConfig config) {
        this.context = context;
        this.config = config;
    }

    public void updateFloat(View view, MotionEvent event, WindowManager windowManager, WindowManager.LayoutParams params) {
        FloatCallbacks callbacks = config.getFloatCallbacks();
        if (callbacks != null && callbacks.builder != null && callbacks.builder.touchEvent != null) {
            callbacks.builder.touchEvent.invoke(view, event);
        }
        // A window that can't be dragged, or is still settling, stays where it is.
        if (!config.getDragEnable() || config.getAnim()) {
            config.setDrag(false);
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                config.setDrag(false);
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                initBorderValue(view, windowManager);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!config.isDrag()) {
                    int slop = ViewConfiguration.get(context).getScaledTouchSlop();
                    if (Math.abs(event.getRawX() - downX) <= slop && Math.abs(event.getRawY() - downY) <= slop) {
                        return;
                    }
                    config.setDrag(true);
                }
                int x = clamp(params.x + (int) (event.getRawX() - lastX), leftBorder, rightBorder);
                int y = clamp(params.y + (int) (event.getRawY() - lastY), topBorder, bottomBorder);
                switch (config.getSidePattern()) {
                    case LEFT:
                        x = leftBorder;
                        break;
                    case RIGHT:
                        x = rightBorder;
                        break;
                    case TOP:
                        y = topBorder;
                        break;
                    case BOTTOM:
                        y = bottomBorder;
                        break;
                    case AUTO_HORIZONTAL:
                        x = nearer(x, leftBorder, rightBorder);
                        break;
                    case AUTO_VERTICAL:
                        y = nearer(y, topBorder, bottomBorder);
                        break;
                    case AUTO_SIDE:
                        if (Math.min(x - leftBorder, rightBorder - x) < Math.min(y - topBorder, bottomBorder - y)) {
                            x = nearer(x, leftBorder, rightBorder);
                        } else {
                            y = nearer(y, topBorder, bottomBorder);
                        }
                        break;
                    default:
                        break;
                }
                // No drag callback is told of this move, unlike EasyFloat, which reports every
                // dragged move to it.
                params.x = x;
                params.y = y;
                windowManager.updateViewLayout(view, params);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!config.isDrag()) {
                    break;
                }
                switch (config.getSidePattern()) {
                    case RESULT_LEFT:
                    case RESULT_RIGHT:
                    case RESULT_TOP:
                    case RESULT_BOTTOM:
                    case RESULT_HORIZONTAL:
                    case RESULT_VERTICAL:
                    case RESULT_SIDE:
                        sideAnim(view, params, windowManager);
                        break;
                    default:
                        dragEnd(view);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /** Settles a window that was moved by code on its side, as a drag's end does (RESULT_ patterns only). */
    public void updateFloat(View view, WindowManager.LayoutParams params, WindowManager windowManager) {
        // The window may be gone by now (dismissed before the update ran).
        if (!view.isAttachedToWindow()) {
            return;
        }
        initBorderValue(view, windowManager);
        switch (config.getSidePattern()) {
            case RESULT_LEFT:
            case RESULT_RIGHT:
            case RESULT_TOP:
            case RESULT_BOTTOM:
            case RESULT_HORIZONTAL:
            case RESULT_VERTICAL:
            case RESULT_SIDE:
                sideAnim(view, params, windowManager);
                break;
            default:
                break;
        }
    }

    private void initBorderValue(View view, WindowManager windowManager) {
        Point screen = new Point();
        windowManager.getDefaultDisplay().getSize(screen);
        leftBorder = Math.max(config.getLeftBorder(), 0);
        topBorder = Math.max(config.getTopBorder(), 0);
        rightBorder = Math.max(Math.min(config.getRightBorder(), screen.x) - view.getWidth(), leftBorder);
        bottomBorder = Math.max(Math.min(config.getBottomBorder(), screen.y) - view.getHeight(), topBorder);
    }

    private void sideAnim(View view, WindowManager.LayoutParams params, WindowManager windowManager) {
        boolean horizontal;
        int end;
        switch (config.getSidePattern()) {
            case RESULT_LEFT:
                horizontal = true;
                end = leftBorder;
                break;
            case RESULT_RIGHT:
                horizontal = true;
                end = rightBorder;
                break;
            case RESULT_TOP:
                horizontal = false;
                end = topBorder;
                break;
            case RESULT_BOTTOM:
                horizontal = false;
                end = bottomBorder;
                break;
            case RESULT_HORIZONTAL:
                horizontal = true;
                end = nearer(params.x, leftBorder, rightBorder);
                break;
            case RESULT_VERTICAL:
                horizontal = false;
                end = nearer(params.y, topBorder, bottomBorder);
                break;
            default:
                horizontal = Math.min(params.x - leftBorder, rightBorder - params.x)
                        < Math.min(params.y - topBorder, bottomBorder - params.y);
                end = horizontal ? nearer(params.x, leftBorder, rightBorder) : nearer(params.y, topBorder, bottomBorder);
                break;
        }
        ValueAnimator animator = ValueAnimator.ofInt(horizontal ? params.x : params.y, end);
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            if (horizontal) {
                params.x = value;
            } else {
                params.y = value;
            }
            // The window may be gone by now (dismissed while it settled).
            if (view.isAttachedToWindow()) {
                windowManager.updateViewLayout(view, params);
            } else {
                animation.cancel();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean done;

            @Override
            public void onAnimationStart(Animator animation) {
                config.setAnim(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                done = true;
                dragEnd(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!done) {
                    dragEnd(view);
                }
            }
        });
        animator.start();
    }

    private void dragEnd(View view) {
        config.setAnim(false);
        config.setDrag(false);
        FloatCallbacks callbacks = config.getFloatCallbacks();
        if (callbacks != null && callbacks.builder != null && callbacks.builder.dragEnd != null) {
            callbacks.builder.dragEnd.invoke(view);
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private static int nearer(int value, int start, int end) {
        return value - start < end - value ? start : end;
    }
}
