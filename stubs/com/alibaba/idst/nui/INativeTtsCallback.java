// Stand-in for the Alibaba Cloud intelligent speech SDK (com.alibaba.idst.nui), which no registry serves.
// What the text-to-speech engine reports: events, audio data and volume.
package com.alibaba.idst.nui;

public interface INativeTtsCallback {
    enum TtsEvent {
        TTS_EVENT_START, TTS_EVENT_END, TTS_EVENT_CANCEL, TTS_EVENT_ERROR
    }

    void onTtsEventCallback(TtsEvent event, String taskId, int retCode);

    void onTtsDataCallback(String info, int infoLen, byte[] data);

    void onTtsVolCallback(int volume);
}
