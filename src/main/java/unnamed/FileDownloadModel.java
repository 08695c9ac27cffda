/*
 * Stores a download's progress, file path and state as database fields, keeping the state as an
 * enum name string and the id as a long.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

public final class FileDownloadModel extends DatabaseModel implements Identifiable {
    public float progress;
    public String filePath;
    public String stateName = VideoTaskState.Init.toString();
    public long numericId;

    public final VideoTaskState getState() {
        String str = this.stateName;
        VideoTaskState videoTaskState = VideoTaskState.Init;
        // Any name valueOf rejects, including null, falls back to Init instead of throwing.
        try {
            VideoTaskState videoTaskStateValueOf = VideoTaskState.valueOf(str);
            videoTaskStateValueOf.getClass();
            videoTaskState = videoTaskStateValueOf;
        } catch (Exception unused) {
        }
        return videoTaskState;
    }

    @Override
    public final String getId() {
        return String.valueOf(this.numericId);
    }

    @Override
    public final void setId(String id) {
        id.getClass();
        // Throws NumberFormatException for non-numeric ids; "42" is stored as 42 and read back as
        // "42".
        this.numericId = Long.parseLong(id);
    }
}
