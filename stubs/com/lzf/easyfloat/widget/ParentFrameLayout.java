// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// The root view of a float window: it holds the window's content and, while dragging is enabled,
// takes the touch events of a drag away from the children and hands them to the touch listener
// that moves the window.
package com.lzf.easyfloat.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.lzf.easyfloat.data.FloatConfig;

public class ParentFrameLayout extends FrameLayout {
    public final FloatConfig config;
    private OnTouchListener touchListener;
    private boolean dragging;
    private float downX;
    private float downY;

    public ParentFrameLayout(Context context, FloatConfig config) {
        super(context);
        this.config = config;
    }

    public void setTouchListener(OnTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (config.getDragEnable() && touchListener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    downX = event.getRawX();
                    downY = event.getRawY();
                    touchListener.onTouch(this, event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float slop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop) {
                        dragging = true;
                    }
                    break;
                default:
                    break;
            }
        }
        return dragging || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (config.getDragEnable() && touchListener != null) {
            touchListener.onTouch(this, event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
