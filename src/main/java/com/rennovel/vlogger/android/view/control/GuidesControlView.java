/*
 * Holds a guides listener setter that ignores its argument, on a frame layout built with no
 * context.
 */
package com.rennovel.vlogger.android.view.control;

import android.widget.FrameLayout;

import unnamed.GuidesControlListener;

public class GuidesControlView extends FrameLayout {
    public void setListener(GuidesControlListener listener) {}

    protected GuidesControlView() {
        super(null);
    }
}
