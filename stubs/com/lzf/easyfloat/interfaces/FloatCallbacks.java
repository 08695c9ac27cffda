// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// The callbacks of a float window, as registered through their builder: the result of creating it,
// every touch event it gets, and the end of a drag (after the window has settled on its side).
package com.lzf.easyfloat.interfaces;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class FloatCallbacks {
    public Builder builder;

    public class Builder {
        /** Whether the window was created; the reason when it was not; the window's view when it was. */
        public Function3<? super Boolean, ? super String, ? super View, ?> createdResult;
        public Function2<? super View, ? super MotionEvent, ?> touchEvent;
        public Function1<? super View, ?> dragEnd;
    }
}
