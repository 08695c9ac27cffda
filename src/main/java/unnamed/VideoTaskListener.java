/*
 * Receives a video task's progress through onProgress2 and its end state and error through
 * onResult. The static reportState helper calls onResult with VideoTaskError.NoError, so
 * successful states reach implementations on the same path as failures.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskError;
import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

public interface VideoTaskListener {
    void onProgress2(float progress);

    void onResult(VideoTaskState videoTaskState, VideoTaskError videoTaskError);

    // Reports a state without an error.
    static void reportState(VideoTaskListener videoTaskListener, VideoTaskState state) {
        videoTaskListener.onResult(state, VideoTaskError.NoError);
    }
}
