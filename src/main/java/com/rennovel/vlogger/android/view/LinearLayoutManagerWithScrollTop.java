/*
 * A LinearLayoutManager whose smooth scrolls are driven by a TopLinearSmoothScroller instead of
 * the default scroller; all other layout behaviour comes from LinearLayoutManager.
 */
package com.rennovel.vlogger.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;
import unnamed.TopLinearSmoothScroller;

public class LinearLayoutManagerWithScrollTop extends LinearLayoutManager {
    /**
     * Not reversed, and no context is passed.
     */
    public LinearLayoutManagerWithScrollTop(int orientation) {
        super(null, orientation, false);
    }

    @SuppressWarnings("unused")
    public LinearLayoutManagerWithScrollTop(
            Context context,
            AttributeSet attributeSet,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new TopLinearSmoothScroller(this, recyclerView.getContext(), (byte) 1);
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
