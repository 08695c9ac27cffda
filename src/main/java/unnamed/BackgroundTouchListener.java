/*
 * Watches touches on a RecyclerView without ever intercepting them. Touches that land on leading
 * positions of the control view's selected adapter are fed to the GestureDetector kept in
 * gestureHolder. RecyclerView keeps handling every touch itself, because onInterceptTouchEvent
 * always returns false.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView;

public final class BackgroundTouchListener implements ItemTouchListener {
    public final VirtualBackgroundControlView controlView;
    public final MultiTypeHolder gestureHolder;

    public BackgroundTouchListener(VirtualBackgroundControlView virtualBackgroundControlView, MultiTypeHolder gestureHolder) {
        this.controlView = virtualBackgroundControlView;
        this.gestureHolder = gestureHolder;
    }

    @Override
    public final void onTouchEvent2(RecyclerView recyclerView, MotionEvent motionEvent) {
        motionEvent.getClass();
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        motionEvent.getClass();
        float x = motionEvent.getX();
        View child = recyclerView.findChildViewUnder(x, motionEvent.getY());
        // A touch on empty space counts as position 0, and a child without a holder counts as -1.
        // With a null adapter the limit is 0, so a holderless child (-1) is still forwarded while
        // empty space (0) is not.
        int position;
        if(child == null) {
            position = 0;
        }
        else {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        }
        VirtualBackgroundAdapter3 adapter = this.controlView.selectedAdapter;
        // Only touches on the leading items are handed to the gesture detector
        if(position < (adapter == null ? 0 : adapter.getLeadingCount())) {
            ((GestureDetector)this.gestureHolder.target).onTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
