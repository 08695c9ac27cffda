/*
 * A value holding a VideoPrepareTask and its progress, with EMPTY as the no-task, zero-progress
 * instance.
 */
package unnamed;

public final class VideoPrepareProgress {
    public static final VideoPrepareProgress EMPTY = new VideoPrepareProgress((VideoPrepareTask) null, 0.0f);
    /**
     * `progress` is mutable and takes part in equals and hashCode. Changing it while the object is
     * a hash key breaks lookups.
     */
    public float progress;
    public final VideoPrepareTask videoPrepareTask;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPrepareProgress)) {
            return false;
        }
        VideoPrepareProgress videoPrepareProgress = (VideoPrepareProgress) obj;
        // Tasks are compared by reference, not with equals.
        if (this.videoPrepareTask != videoPrepareProgress.videoPrepareTask) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f.
        if (Float.compare(this.progress, videoPrepareProgress.progress) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        VideoPrepareTask videoPrepareTask = this.videoPrepareTask;
        int i = 0;
        if (videoPrepareTask != null) {
            i = videoPrepareTask.hashCode();
        }
        // A null task contributes 0, so EMPTY hashes to Float.hashCode(0.0f).
        return Float.hashCode(this.progress) + (i * 31);
    }

    @Override
    public final String toString() {
        return "VideoPrepareProgress(videoPrepareTask=" + this.videoPrepareTask + ", progress=" + this.progress + ")";
    }

    public VideoPrepareProgress(VideoPrepareTask videoPrepareTask, float f) {
        this.videoPrepareTask = videoPrepareTask;
        this.progress = f;
    }
}
