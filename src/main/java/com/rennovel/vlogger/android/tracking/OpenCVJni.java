/*
 * Declares JNI methods whose bodies live in native code; the only Java-side state is pointer, the
 * address of the native object. siftMatchTargetImage returns its result as a MatchInfo.
 */
package com.rennovel.vlogger.android.tracking;

public class OpenCVJni {
    /**
     * Address of the native object.
     */
    private long pointer;

    public native MatchInfo siftMatchTargetImage(byte[] inputBytes, int w, int h, int rota);

    public native int siftInitObjectImage(byte[] imageBytes, int width, int height, int scaleFactor,
                                          int nOctaveLayers, int minContrast, int maxHessian, int minHessian);

    public native void siftInit(final int mode, final boolean landscape);

    public native void siftRelease();
}
