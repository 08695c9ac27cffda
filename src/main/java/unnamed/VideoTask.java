/*
 * Base for a task whose work goes in execute. state starts at Init, and its getter and setter lock
 * the task, so threads see each other's updates.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

/*
 *@Description:视频处理任务
 */
public abstract class VideoTask {
    public VideoTaskListener runner;

    public VideoTaskState state = VideoTaskState.Init;

    public final synchronized VideoTaskState getState() {
        return state;
    }

    public final synchronized void setState(VideoTaskState state) {
        this.state = state;
    }

    public abstract void execute();
}
