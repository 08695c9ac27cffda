/*
 * Applies a captured width and height to a DelayedRecorder when run. It calls refresh only when at
 * least one of the two values actually differs, so running twice with the same size refreshes
 * once.
 */
package unnamed;

public final class SizeUpdater2 implements Runnable {
    public final DelayedRecorder recorder;
    public final int width;
    public final int height;

    public SizeUpdater2(DelayedRecorder recorder, int width, int newHeight) {
        this.recorder = recorder;
        this.width = width;
        this.height = newHeight;
    }

    @Override
    public final void run() {
        boolean changed = false;
        if (this.recorder.width != this.width) {
            this.recorder.width = this.width;
            changed = true;
        }

        if (this.recorder.height != this.height) {
            this.recorder.height = this.height;
            changed = true;
        }

        // Both fields are updated before the single refresh, so refresh sees the new width and
        // height together.
        if (changed) {
            this.recorder.refresh();
        }

    }
}
