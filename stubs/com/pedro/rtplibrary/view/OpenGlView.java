// Stand-in for the pedroSG94 RTMP/RTSP stream library (rtplibrary), which no registry serves.
// The library's OpenGL preview view.
package com.pedro.rtplibrary.view;

import android.content.Context;
import android.util.AttributeSet;

public class OpenGlView extends OpenGlViewBase {
    public OpenGlView(Context context) {
        super(context);
    }

    public OpenGlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
