// Stand-in for the pedroSG94 RTMP/RTSP stream library (rtplibrary), which no registry serves.
// The SurfaceView that the library renders the camera preview into through OpenGL filters. The
// stand-in is the plain surface: it shows what is drawn on it; the GL filter chain is the library's
// and is not part of it.
package com.pedro.rtplibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public abstract class OpenGlViewBase extends SurfaceView {
    public OpenGlViewBase(Context context) {
        super(context);
    }

    public OpenGlViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
