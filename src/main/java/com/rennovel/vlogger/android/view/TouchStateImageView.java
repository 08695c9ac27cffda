/*
 * Image view that reflects touch in its selected state: it is selected on press and cleared on
 * release or cancel. It can also hand every touch event to one TouchStateListener. Any listener
 * passed to setOnTouchListener is wrapped in a TouchForwardingListener bound to this view.
 * dispatchState lets other code apply the same selection update to a given view.
 */
package com.rennovel.vlogger.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.TouchForwardingListener;
import unnamed.TouchStateListener;

public class TouchStateImageView extends AppCompatImageView {

    public TouchStateListener onTouchStateListener;

    public TouchStateImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public static void dispatchState(TouchStateImageView view, MotionEvent event) {
        view.setState(event);
    }

    private void setState(MotionEvent event) {
        // getAction is compared without masking, so moves and secondary-pointer events leave the
        // selected state unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setSelected(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setSelected(false);
                break;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The selection is updated before the listener runs, so the listener already sees the new
        // selected state.
        setState(event);
        // Returning true consumes
        // the event, so the default click handling is skipped.
        if (onTouchStateListener != null) {
            onTouchStateListener.onTouchStateChanged(this, event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        // Every argument, null included, is wrapped, so a non-null listener is always installed
        // after this call.
        super.setOnTouchListener(new TouchForwardingListener(this, onTouchListener));
    }

    public void setOnTouchStateListener(TouchStateListener listener) {
        onTouchStateListener = listener;
    }
}
