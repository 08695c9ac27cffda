// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), which no registry serves.
// The SDK's recognition service; apps reach the engine through its binder. The engine is not
// available here, so the service hands out no binder.
package com.baidu.speech.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EventRecognitionService extends Service {
    /** When the service last handed out an event manager, in milliseconds. */
    public long a;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
