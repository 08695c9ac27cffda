/*
 * Observes one step of a cloud video flow, with mode choosing the step. Mode 0 reacts to the
 * updated list, then binds the upload-status query to a mode 2 observer. Mode 2 binds remote video
 * creation to a mode 3 observer, and any other value besides 1 handles the upload result. Mode 1
 * starts a download instead. Each step reuses the same fragment and task, so the chain stays tied
 * to the fragment's view lifecycle.
 */
package unnamed

import android.view.View
import com.rennovel.vlogger.R

class VideoFragmentObserver(
    private val fragment: CloudSpaceFragment,
    private val task: CloudSpaceVideoTask,
    private val mode: Byte,
) : Consumer3<Any?> {

    override fun accept(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val list = value as List<*>
                // The empty view shows only when the emitted list has no items; the list then
                // scrolls to the top, where the new item is inserted.
                fragment.binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                fragment.binding.recyclerView.layoutManager?.scrollToPosition(0)
                fragment.videoListAdapter?.notifyItemInserted(0)
                val queryUploadStatus = fragment.viewModel.queryUploadStatus(task)
                FlowBinder.bind(queryUploadStatus, fragment.viewLifecycleOwner, VideoFragmentObserver(fragment, task, 2))
            }
            1 -> {
                val viewModel = fragment.viewModel
                ErrorLogger.log(CloudSpaceViewModel.TAG, "start download video id " + task.id.toString())
                val transcodeTaskManager = viewModel.transcodeTaskManager
                // The download starts only when enqueueing succeeds, so a task that is not
                // accepted into the queue is not started.
                if (transcodeTaskManager.enqueueDownloadTask(task)) {
                    transcodeTaskManager.startDownloadTask(task)
                }
            }
            2 -> {
                val createRemoteCloudSpaceVideo = fragment.viewModel.createRemoteCloudSpaceVideo(task)
                FlowBinder.bind(createRemoteCloudSpaceVideo, fragment.viewLifecycleOwner, VideoFragmentObserver(fragment, task, 3))
            }
            else -> {
                // Modes 3 and above all land here and expect an UploadResult, so any other value
                // type fails the cast.
                val uploadResult = value as UploadResult
                if (uploadResult is ErrorVideoResult2) {
                    val error = uploadResult.error
                    // A server error shows a message from the error's own code, and any other
                    // error shows the generic upload-failed text.
                    if (error is ServerError) {
                        val toast = ToastBuilder()
                        val requireContext = fragment.requireContext()
                        toast.message = error.code2(requireContext)
                        toast.show(fragment.context)
                    } else {
                        val toast = ToastBuilder()
                        toast.messageRes = R.string.error_upload_failed
                        toast.show(fragment.context)
                    }
                } else {
                    // Without Wi-Fi transport the user gets a warning toast, but the upload still
                    // starts.
                    if (!NetworkUtils.hasWifiTransport(fragment.requireContext())) {
                        val toast = ToastBuilder()
                        toast.messageRes = R.string.toast_video_upload_with_ethernet
                        toast.show(fragment.context)
                    }
                    fragment.viewModel.startUploadTask(task)
                }
            }
        }
    }
}
