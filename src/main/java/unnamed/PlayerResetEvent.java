/*
 * Acts as two unrelated callbacks; the entry point decides what payload and reinitialize mean. As
 * a ListenerSet event, invoke casts payload to an EventTime and passes it, the flag and the
 * listener to a DefaultAnalyticsCollector method chosen by eventType. As a LifecycleTask, run
 * casts payload to a CameraRecordFragment and restarts its recording. A payload of the wrong type
 * for the entry point used fails with ClassCastException.
 */
package unnamed;

import android.util.Size;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerResetEvent implements ListenerSet.Event, LifecycleTask {
    public final byte eventType;
    public final Object payload;
    public final boolean reinitialize;

    public PlayerResetEvent(byte eventType, Object payload, boolean reinitialize) {
        this.eventType = eventType;
        this.payload = payload;
        this.reinitialize = reinitialize;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Values 0, 1 and 2 each pick their own method; any other value, such as 3 or -1, falls
        // through to L.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.q0((AnalyticsListener.EventTime) this.payload, this.reinitialize, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.G((AnalyticsListener.EventTime) this.payload, this.reinitialize, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.x((AnalyticsListener.EventTime) this.payload, this.reinitialize, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) this.payload, this.reinitialize, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // unnamed.LifecycleTask
    public void run() {
        CameraRecordFragment cameraRecordFragment = (CameraRecordFragment) this.payload;
        boolean z2 = this.reinitialize;
        VlogRecorder vlogRecorder = cameraRecordFragment.recordEngine;
        // Stop and release run under the recorder's lock, so no other block synchronized on the
        // same recorder runs between them.
        synchronized (vlogRecorder) {
            vlogRecorder.encoder.stop();
            vlogRecorder.cameraController.release();
        }
        cameraRecordFragment.getScriptViewModel().stopScript();
        cameraRecordFragment.getScriptViewModel().resetScript();
        // previewSize is read only after applyBitrate, so restartEncoder sees any change that call
        // makes to it.
        cameraRecordFragment.applyBitrate(cameraRecordFragment.previewFullWidth, cameraRecordFragment.previewHeight);
        VlogRecorder vlogRecorder2 = cameraRecordFragment.recordEngine;
        Size size = cameraRecordFragment.previewSize;
        int width = size.getWidth();
        Size size2 = cameraRecordFragment.previewSize;
        vlogRecorder2.restartEncoder(width, size2.getHeight());
        // The reinitialize flag reaches both the restart callback and the UI-thread runnable,
        // which is built with byte argument 0.
        cameraRecordFragment.onRecorderRestarted(z2);
        cameraRecordFragment.runOnUiThread(new VirtualBackgroundRunnable(cameraRecordFragment, z2, (byte) 0));
    }
}
