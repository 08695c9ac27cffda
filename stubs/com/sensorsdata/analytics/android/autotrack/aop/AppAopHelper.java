// Stand-in for AppAopHelper of the SensorsData auto-track SDK, which the served SDK (6.6.1, with
// auto-track 0.1.4) does not contain.
// The app calls onAppExit() right before it kills its own process: queued events are sent at once
// so that they are not lost with the process.
package com.sensorsdata.analytics.android.autotrack.aop;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public final class AppAopHelper {
    private AppAopHelper() {
    }

    public static void onAppExit() {
        SensorsDataAPI.sharedInstance().flushSync();
    }
}
