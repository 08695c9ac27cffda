/*
 * Callback for an upload task. Kind 0 receives a Float progress and passes it to the listener only
 * while the task is Uploading. Other kinds receive the uploaded path; an Uploading task is logged,
 * moved to Finished and reported to the listener.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadCallback2 implements Function1 {
    public final byte kind;
    public final VideoUploadTask receiver;

    public UploadCallback2(VideoUploadTask task, byte kind) {
        this.kind = kind;
        this.receiver = task;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        VideoUploadTask task = this.receiver;
        VideoTaskState state;
        switch (kind) {
            case 0:
                // Unboxing a null input would throw.
                float progress = (Float) input;
                state = task.getState();
                VideoTaskState uploading = VideoTaskState.Uploading;

                if (state == uploading) {
                    VideoTaskListener listener = task.listener;
                    if (listener != null) {
                        listener.onProgress2(progress);
                    }
                }

                return Unit.INSTANCE;
            default:
                String uploadedPath = (String) input;
                // Only an Uploading task changes state, so a late completion cannot overwrite some
                // other state.
                if (task.getState() == VideoTaskState.Uploading) {
                    state = task.getState();
                    VideoTaskState finished = VideoTaskState.Finished;

                    if (state != finished) {
                        Logger5.d(LogCategory.CloudSpace,
                                "upload video task success file to upload = "
                                        + task.filePath);

                        task.setState(finished);
                        VideoTaskListener listener = task.listener;
                        if (listener != null) {
                            VideoTaskListener.onState(listener, task.getState());
                        }
                    }
                }

                // Counts down on every completion call, whether or not the state changed, so a
                // thread waiting on the latch is released either way.
                task.doneLatch.countDown();
                return Unit.INSTANCE;
        }
    }
}
