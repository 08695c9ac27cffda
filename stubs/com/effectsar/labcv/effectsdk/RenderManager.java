// Stand-in for the BytePlus/ByteDance effects SDK (com.effectsar.labcv), which no registry serves.
// The effects renderer. Its native library is not on this machine: init answers the SDK's
// failure code, every effect call is refused with it, and frames are not processed (the caller
// then uses the unprocessed texture).
package com.effectsar.labcv.effectsdk;

import android.content.Context;

public class RenderManager {
    /** The SDK's generic failure code, answered while the native renderer is not available. */
    public static final int BEF_RESULT_FAIL = -1;

    /** Receives the SDK's log lines. */
    public interface LogCallback {
    }

    public static String getSDKVersion() {
        return "unavailable";
    }

    public static String formatErrorCode(int code) {
        return code == BEF_RESULT_FAIL ? "effects SDK native library is not available" : null;
    }

    public int init(Context context, String modelDir, String licensePath, String cacheDir,
                    boolean usePipeline, boolean onlineLicense, int glVersion) {
        return BEF_RESULT_FAIL;
    }

    public int registerLogCallback(LogCallback callback) {
        return BEF_RESULT_FAIL;
    }

    public int setLogLevel(EffectsSDKEffectConstants.LogLevel level) {
        return BEF_RESULT_FAIL;
    }

    public boolean processTexture(int srcTextureId, int dstTextureId, int width, int height,
                                  EffectsSDKEffectConstants.Rotation rotation, long timeStamp) {
        return false;
    }

    public int updateIntensity(int intensityType, float intensity) {
        return BEF_RESULT_FAIL;
    }

    public int updateComposerNodes(String node, String key, float value) {
        return BEF_RESULT_FAIL;
    }

    public int setComposerNodesWithTags(String[] nodes, String[] tags) {
        return BEF_RESULT_FAIL;
    }

    public boolean setFilter(String resourcePath) {
        return false;
    }

    public void useBuiltinSensor(boolean enable) {
    }

    public int set3Buffer(boolean enable) {
        return BEF_RESULT_FAIL;
    }

    public void setCameraPostion(boolean isFront) {
    }

    public int enableAlgorithmPictureMode(boolean enable) {
        return BEF_RESULT_FAIL;
    }

    public void release() {
    }
}
