// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// The root view of a float window: it holds the window's content and hands every touch event it
// sees to the touch listener that moves the window; once that listener has started a drag, it
// takes the drag's events away from the children. The first layout (when the window's size is
// known) is reported to the layout listener.
package com.lzf.easyfloat.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.lzf.easyfloat.data.FloatConfig;

public class ParentFrameLayout extends FrameLayout {
    public final FloatConfig config;
    private OnTouchListener touchListener;
    private Runnable layoutListener;
    private boolean created;

    public ParentFrameLayout(Context context, FloatConfig config) {
        super(context);
        this.config = config;
    }

    public void setTouchListener(OnTouchListener listener) {
        this.touchListener = listener;
    }

    public void setLayoutListener(Runnable listener) {
        this.layoutListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!created) {
            created = true;
            if (layoutListener != null) {
                layoutListener.run();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(this, event);
        }
        return config.isDrag() || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(this, event);
        }
        return config.isDrag() || super.onTouchEvent(event);
    }
}
