// Stand-in for the Alibaba Cloud intelligent speech SDK (com.alibaba.idst.nui), which no registry serves.
// The SDK's native engine. Its native library is not on this machine: initialization answers the
// SDK's error code, and a synthesis request ends at once with the error event.
package com.alibaba.idst.nui;

public class NativeNui {
    /** Error code answered while the native engine is not available. */
    public static final int ERROR_ENGINE_NOT_AVAILABLE = -1;

    private final Constants.ModeType mode;
    private INativeTtsCallback callback;

    public NativeNui(Constants.ModeType mode) {
        this.mode = mode;
    }

    public int tts_initialize(INativeTtsCallback callback, String ticket, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return ERROR_ENGINE_NOT_AVAILABLE;
    }

    /**
     * The parameter and value are ignored and the error code is always returned, whereas the SDK's
     * engine takes the setting.
     */
    public int setparamTts(String param, String value) {
        return ERROR_ENGINE_NOT_AVAILABLE;
    }

    public int startTts(String priority, String taskId, String text) {
        if (callback != null) {
            callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR, taskId, ERROR_ENGINE_NOT_AVAILABLE);
        }
        return ERROR_ENGINE_NOT_AVAILABLE;
    }
}
