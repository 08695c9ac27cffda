/*
 * Runnable with two behaviours picked by the type byte. Type 0 posts a type 1 task for the same
 * recorder to the shared executor, so the flush happens in the executor's task. Type 1, or any
 * other value, flushes the recorder unless its flushed flag is already set.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class RecorderTask implements Runnable {
    public final byte type;
    public final DelayedRecorder recorder;

    public RecorderTask(DelayedRecorder recorder, byte b) {
        this.type = b;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        byte type = this.type;
        DelayedRecorder recorder = this.recorder;
        switch (type) {
            case 0: {
                // Hand the work over to the shared executor as a type 1 task
                ScheduledExecutorService service = SttScriptDialogKt.getExecutor();
                RecorderTask task = new RecorderTask(recorder, (byte) 1);
                ((ExecutorServiceImpl) service).execute(task);
                return;
            }
            default:
                if (!recorder.flushed) {
                    recorder.flush();
                }
                return;
        }
    }
}
