/*
 * Runnable whose kind byte picks one small startup action. The actions are: reading a static
 * field, loading emoji support inside a trace section, or calling the native crash handler's
 * unBlockSigquit with true or false. Kind 3 and any unknown kind do nothing.
 */
package unnamed;

import android.os.Trace;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.android.material.navigation.NavigationBarItemView;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.rennovel.vlogger.android.RecorderApp;

public final class InitTask implements Runnable {
    public static final InitTask INSTANCE = new InitTask((byte) 0);

    public final byte kind;

    public InitTask(byte kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are ignored; this constructor only fixes the kind at 4.
     */
    public InitTask(NavigationBarItemView view, int index) {
        this.kind = 4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Reading a static field that is not a compile-time constant initializes its class
                // if that hasn't happened yet; the value itself is discarded.
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1: {
                RecorderApp app = AppHolder.app;
                return;
            }
            case 2:
                try {
                    int traceLevel = TraceSupport.level;
                    // The finally block closes the trace section even when the emoji load throws,
                    // keeping begin and end paired on this thread.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is skipped when EmojiSupport reports it is not ready.
                    if (EmojiSupport.isReady()) {
                        EmojiSupport.getInstance().load();
                    }
                    return;
                } finally {
                    int traceLevel = TraceSupport.level;
                    Trace.endSection();
                }
            case 3:
                return;
            case 4: {
                int[] states = NavigationBarItemView.q;
                return;
            }
            case 5:
                // Kinds 5 and 6 differ only in the flag passed to unBlockSigquit.
                NativeCrashHandler.getInstance().unBlockSigquit(true);
                return;
            case 6:
                NativeCrashHandler.getInstance().unBlockSigquit(false);
                return;
            default:
                return;
        }
    }

    private final void emptyStepOne() {
    }

    private final void emptyStepTwo() {
    }
}
