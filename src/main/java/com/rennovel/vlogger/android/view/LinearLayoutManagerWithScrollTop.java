package com.rennovel.vlogger.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SmoothScrollerBase;
import unnamed.TopLinearSmoothScroller;

/**
 * LinearLayoutManager whose smooth scrolling uses TopLinearSmoothScroller.
 */
public class LinearLayoutManagerWithScrollTop extends LinearLayoutManager {
    public LinearLayoutManagerWithScrollTop(int orientation) {
        super(orientation);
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
    public final void F0(RecyclerView recyclerView, int position) {
        SmoothScrollerBase linearSmoothScroller = new TopLinearSmoothScroller(this, recyclerView.getContext(), (byte) 1);
        linearSmoothScroller.targetPosition = position;
        G0(linearSmoothScroller);
    }
}
