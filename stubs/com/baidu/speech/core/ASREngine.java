// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), which no registry serves.
// The native recognition engine. Its native library is not on this machine, so events posted to
// it are not recognized: each is logged as refused, and the listener hears nothing.
package com.baidu.speech.core;

import android.util.Log;

public class ASREngine {
    private Object listener;

    /** The object the engine reports its events to. */
    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void postEvent(String command, String params) {
        Log.w("ASREngine", "speech engine is not available; event refused: " + command);
    }
}
