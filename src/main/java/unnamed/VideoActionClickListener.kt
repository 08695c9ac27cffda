/*
 * Handles a click on one video task row. Type 0 resumes the task as a download or an upload,
 * depending on the view model's state for it, and any other type cancels the running work. Both
 * branches reach the view model through owner.data, which must be an AvatarListSource. Each branch
 * ends by hiding the row's start or pause button.
 */
package unnamed

import android.view.View
import kotlin.jvm.functions.Function1

/**
 * 暂停或开始云空间任务点击事件
 */
class VideoActionClickListener(
    @JvmField val owner: MediaListAdapter,
    @JvmField val video: CloudSpaceVideoTask,
    @JvmField val binding: VideoItemViewHolder,
    @JvmField val type: Byte
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (type) {
            0.toByte() -> {
                val adapter = owner.data as AvatarListSource
                val fm = adapter.config.viewModel
                // Resuming first passes through checkNetworkAllowed for the matching direction.
                // States other than Download and Upload do nothing.
                when (fm.getTaskState(video)) {
                    UploadTaskState.Download -> {
                        if (adapter.config.checkNetworkAllowed(UploadTaskState.Download)) {
                            LogHelpers.debugWithValue("resume download video id ", video.numericId.toString(), CloudSpaceViewModel.LOG_TAG)
                            CloudSpaceVideoTaskManager.startDownloadTask(video)
                        }
                    }
                    UploadTaskState.Upload -> {
                        if (adapter.config.checkNetworkAllowed(UploadTaskState.Upload)) {
                            LogHelpers.debugWithValue("resume upload video id ", video.numericId.toString(), CloudSpaceViewModel.LOG_TAG)
                            CloudSpaceVideoTaskManager.startUploadTask(video, true)
                        }
                    }
                    else -> {}
                }
                // Hidden even when the network check refuses or the state matched neither case.
                binding.startTaskButton.visibility = View.INVISIBLE
            }
            else -> {
                (owner.data as AvatarListSource).config.viewModel.apply {
                    // An active task is treated as a download, and a task with isAllFinished set
                    // is treated as an upload. In both cases the running task is found by
                    // comparing its taskId with numericId as a string, and nothing happens if none
                    // matches.
                    if (video.isActive) {
                        VLog.debug(CloudSpaceViewModel.LOG_TAG, "pause download video id " + video.numericId.toString())
                        (CloudSpaceVideoTaskManager.downloadTasks.find { image -> image.taskId == video.numericId.toString() })?.cancel()
                    } else if (video.isAllFinished) {
                        VLog.debug(CloudSpaceViewModel.LOG_TAG, "pause upload video id " + video.numericId.toString())
                        CloudSpaceVideoTaskManager.uploadTasks.find { find -> find.taskId == video.numericId.toString() }?.let {
                            // Each upload part is cancelled without waiting on it, so the click does not block;
                            // every part must be a VideoUploadTask or the cast throws.
                            for (upload in it.tasks) {
                                (upload as VideoUploadTask).uploader.uploadTask?.cancel()
                            }
                        }
                    } else {
                        VLog.debug(CloudSpaceViewModel.LOG_TAG, "pause video task is null")
                    }
                    // Hidden in every pause case, including when no task was found.
                    binding.pauseTaskButton.visibility = View.INVISIBLE
                }
            }
        }

    }
}
