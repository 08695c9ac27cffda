/*
 * Picks the first unfinished upload in a task group and either runs it or queues it. Mode 0
 * resumes by calling execute on that task directly, while any other mode treats it as a new task
 * and enqueues it on CloudSpaceVideoTaskManager.uploadDispatcher. Both paths first log the group's
 * taskId and return Unit.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UploadTaskAction implements Function0 {
    public final byte mode;
    public final UploadTaskGroup group;

    public UploadTaskAction(UploadTaskGroup group, byte mode) {
        this.mode = mode;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        byte index = mode;
        Object value = null;
        UploadTaskGroup task = group;
        switch (index) {
            case 0:
            {
                Logger5.debug(CloudSpaceVideoTaskManager.logTag, "resume upload task id: [" + task.taskId + "]");
                // Scans in list order and stops at the first task whose state is not Finished;
                // each element reached must be a VideoUploadTask or the cast throws.
                for (Object rawValue : task.tasks) {
                    Object pendingTask = rawValue;
                    if (((VideoUploadTask) pendingTask).getState() != VideoTaskState.Finished) {
                        value = pendingTask;
                        break;
                    }
                }
                VideoUploadTask uploadTask = (VideoUploadTask) value;
                // When the list is empty or every task is Finished, nothing is run.
                if (uploadTask != null) {
                    uploadTask.execute();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Logger5.debug(CloudSpaceVideoTaskManager.logTag, "add new upload task id: [" + task.taskId + "]");
                for (Object rawValue : task.tasks) {
                    Object pendingTask = rawValue;
                    if (((VideoUploadTask) pendingTask).getState() != VideoTaskState.Finished) {
                        value = pendingTask;
                        break;
                    }
                }
                VideoUploadTask uploadTask = (VideoUploadTask) value;
                if (uploadTask != null) {
                    // Only this one task is enqueued; later unfinished tasks in the group stay as
                    // they are.
                    CloudSpaceVideoTaskManager.uploadDispatcher.enqueue(uploadTask);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
