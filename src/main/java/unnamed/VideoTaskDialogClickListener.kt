/*
 * Handles a dialog button for a cloud video task, where action chooses among cancelling a
 * download, cancelling an upload or starting an upload. Download cancellation looks up the task by
 * the video's numeric id as text. A running download only has its job cancelled. Any other state
 * is marked canceled, its stored record is deleted, the video is saved without the record and a
 * state event is published. A found task is then removed from the list. Starting an upload
 * observes the returned result on the fragment's view lifecycle.
 */
package unnamed

import android.content.DialogInterface
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.cloudspace.VideoTaskState

/**
 * Video Dialog Click Listener
 */
internal class VideoTaskDialogClickListener(
    val fragment: CloudSpaceFragment,
    val video: CloudSpaceVideoTask,
    val action: Byte
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action.toInt()) {
            0 -> {
                val viewModel = fragment.viewModel
                LogUtils.info("cancel download video id ", video.numericId.toString(), CloudSpaceViewModel.TAG)
                val taskManager = viewModel.taskManager
                val repository = taskManager.repository
                val tasks = taskManager.tasks
                // Task ids are strings, so the numeric id is converted before matching; only the
                // first match is handled.
                val task = tasks.firstOrNull { it.videoId == video.numericId.toString() }
                if (task != null) {
                    if (task.state() == VideoTaskState.Downloading) {
                        // A downloading task skips the state, record and event updates in the
                        // other branch.
                        task.job.value.cancel()
                    } else {
                        val state = VideoTaskState.Canceled
                        task.updateState(state)
                        val record = video.record
                        if (record != null) {
                            // The record's status is set to the canceled state's text before the
                            // delete is queued.
                            record.status = state.toString()
                            val dao = repository.recordDao()
                            DbLogger.debug(
                                LogPriority.DEFAULT,
                                "Delete [%s]: %s",
                                VideoTaskRecord::class.java.simpleName,
                                record.id.toString()
                            )
                            // Runs the delete through DatabaseRunner against the dao's database.
                            DatabaseRunner.execute(DatabaseCall(DaoAction(27, record), dao.database))
                        }
                        // Cleared after the delete is queued, so the saved video carries no
                        // record.
                        video.record = null
                        repository.saveVideo(video)
                        taskManager.stateEvents.publish(VideoTaskStateEvent(state, video.numericId.toString()))
                    }
                    // Removed from the list in both branches, including the still-downloading one.
                    tasks.remove(task)
                }
                // The toast shows even when no task matched.
                ToastBuilder().apply {
                    messageRes = R.string.toast_cancel_video_download
                }.show(fragment.context)
            }

            1 -> {
                val viewModel = fragment.viewModel
                LogUtils.info("cancel upload video id ", video.numericId.toString(), CloudSpaceViewModel.TAG)
                viewModel.taskManager.cancelUploadTask(video)
                ToastBuilder().apply {
                    messageRes = R.string.toast_cancel_video_upload
                }.show(fragment.context)
            }

            else -> {
                val resumeTask = fragment.viewModel.startUpload(video)
                // When startUpload returns null, no observer is attached and nothing else happens.
                if (resumeTask != null) {
                    resumeTask.observe(
                        fragment.viewLifecycleOwner,
                        FunctionObserver(CloudSpaceUpdateAction(fragment, 8), 9)
                    )
                }
            }
        }
    }
}
