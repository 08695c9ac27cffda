/*
 * Holds one upload task per file and reports a single state for the group, based on the task at
 * currentIndex.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class UploadTaskGroup {
    public TaggedHolder2 listener;
    public int currentIndex;
    public final String taskId;
    public final ArrayList tasks;

    public UploadTaskGroup(String taskId, ArrayList fileList, UploadConfig config) {
        this.taskId = taskId;
        this.tasks = new ArrayList<>();
        for (String file : (ArrayList<String>) fileList) {
            BaseUploadTask task = new VideoUploadTask(file, config);
            // Each task's callback receives this group, so every task reports back to the same
            // group object.
            task.callback = new MagnifierHolder((byte) 23, this);
            this.tasks.add(task);
        }
    }

    public final VideoTaskState currentState() {
        // getOrNull gives null for an index past the end, which falls through to Finished, as does
        // a null state.
        BaseUploadTask current = (VideoUploadTask) CollectionsKt.getOrNull(this.tasks, this.currentIndex);
        if (current != null) {
            VideoTaskState state = current.getState();
            if (state != null) {
                if (this.tasks.isEmpty()) {
                    return VideoTaskState.Finished;
                }
                // Example: with currentIndex 2 and that task Waiting, the group reports Uploading;
                // at index 0 a Waiting task is reported as Waiting.
                if (this.currentIndex == 0 || state != VideoTaskState.Init && state != VideoTaskState.Waiting) {
                    return state;
                }
                return VideoTaskState.Uploading;
            }
        }
        return VideoTaskState.Finished;
    }
}
