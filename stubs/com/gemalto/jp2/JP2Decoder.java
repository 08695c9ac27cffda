// Stand-in for JP2Decoder of jp2-android (com.gemalto.jp2:jp2-android), which no registry serves.
// The library decodes JPEG 2000 with its native OpenJPEG build, which is not on this machine:
// decoding fails, and decode() answers null as the library does when it cannot decode.
package com.gemalto.jp2;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.InputStream;

public class JP2Decoder {
    private final InputStream input;

    public JP2Decoder(InputStream input) {
        this.input = input;
    }

    public Bitmap decode() {
        Log.e("JP2Decoder", "JPEG 2000 decoding is not available: native OpenJPEG library is missing");
        return null;
    }
}
