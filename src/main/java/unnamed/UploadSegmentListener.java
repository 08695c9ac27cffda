/*
 * Turns per-segment events into group events. Progress is scaled to the whole group, and each
 * Finished segment advances group.currentIndex before the group's listener hears the result. Both
 * methods read and write the shared UploadTaskGroup.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskError;
import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

/**
 * The listener of every segment (VideoUploadTask) of one UploadTaskGroup. A finished segment
 * moves the group on to its next unfinished segment and queues that on the upload worker
 * (UploadTaskAction mode 1). The group's listener hears the group as a whole: progress over all
 * segments, and the state the group reports through currentState().
 */
public final class UploadSegmentListener implements VideoTaskListener {
    public final UploadTaskGroup group;

    public UploadSegmentListener(UploadTaskGroup group) {
        this.group = group;
    }

    @Override
    public void onProgress2(float progress) {
        VideoTaskListener listener = group.listener;
        int count = group.tasks.size();
        // Finished segments count in full, the running one by its own share.
        if (listener != null && count > 0) {
            listener.onProgress2((group.currentIndex + progress) / count);
        }
    }

    @Override
    public void onResult(VideoTaskState state, VideoTaskError error) {
        if (state == VideoTaskState.Finished) {
            int next = group.tasks.size();
            // Scans from index 0, so the first unfinished segment wins even if a later one
            // finished first; if all are finished, next stays at size.
            for (int i = 0; i < group.tasks.size(); i++) {
                if (group.tasks.get(i).getState() != VideoTaskState.Finished) {
                    next = i;
                    break;
                }
            }
            // Past the last segment currentState() reports Finished.
            group.currentIndex = next;
            if (next < group.tasks.size()) {
                new UploadTaskAction(group, (byte) 1).invoke();
            }
        }
        // Runs for every state, not only Finished; other states leave currentIndex and the queue
        // untouched.
        VideoTaskListener listener = group.listener;
        if (listener != null) {
            listener.onResult(group.currentState(), error);
        }
    }
}
