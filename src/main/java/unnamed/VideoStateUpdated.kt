package unnamed

import com.rennovel.vlogger.android.cloudspace.VideoTaskState

/**
 * 视频任务状态更新事件
 */
data class VideoStateUpdated(
    val videoTaskState: VideoTaskState,
    val video: CloudSpaceVideoTask
) : ProgressEvent()
