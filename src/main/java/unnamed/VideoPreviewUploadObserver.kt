/*
 * Runs a three-step cloud upload for one video. Each step observes a view model result under the
 * activity's lifecycle and passes it to a new observer with the next kind. Kind 0 ignores its list
 * and creates the remote video. Kind 1 uploads the task. Any other kind receives the upload
 * result, re-enables the upload button and finishes the request. It then shows an error toast or
 * switches to the progress display.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VideoPreviewActivity

/** 预览页上传流程的回调：按 kind 依次创建远端视频、上传视频并展示上传结果。 */
class VideoPreviewUploadObserver(
    val activity: VideoPreviewActivity,
    val videoRef: CloudSpaceVideoTask,
    val kind: Byte
) : Consumer3 {
    override fun accept(t: Any?) {
        when (kind.toInt()) {
            0 -> {
                // The list's contents are unused; the cast only throws if the earlier step emitted
                // a different type.
                t as List<*>
                observeWithLifecycle(
                    activity.uploadViewModel.createRemoteCloudSpaceVideo(videoRef),
                    activity,
                    VideoPreviewUploadObserver(activity, videoRef, 1)
                )
            }

            1 -> {
                t as Unit
                observeWithLifecycle(
                    activity.uploadViewModel.uploadVideoTask(videoRef),
                    activity,
                    VideoPreviewUploadObserver(activity, videoRef, 2)
                )
            }

            else -> {
                // The button is re-enabled and the request finished before branching, for failure,
                // success and any other result alike.
                val result = t as CloudSpaceUploadResult
                (activity.binding.uploadButton as MaterialButton).isEnabled = true
                activity.viewModel.finishUploadRequest(videoRef)
                // A MessageUploadError shows its own text, a NetworkUploadError a disconnected
                // message, and any other error a generic upload-failed message.
                if (result is CoverResultFailure) {
                    when (val error = result.error) {
                        is MessageUploadError -> {
                            val toast = ToastBuilder()
                            toast.text = error.messageFor(activity)
                            toast.show(activity)
                        }

                        is NetworkUploadError -> {
                            val toast = ToastBuilder()
                            toast.textRes = R.string.toast_cloud_space_network_disconnected
                            toast.show(activity)
                        }

                        else -> {
                            val toast = ToastBuilder()
                            toast.textRes = R.string.error_upload_failed
                            toast.show(activity)
                        }
                    }
                } else if (result is CoverResultSuccess) {
                    (activity.binding.uploadButton as MaterialButton).visibility = View.INVISIBLE
                    (activity.binding.uploadProgressLayout as LinearLayoutCompat).visibility = View.VISIBLE
                    // By now the button is INVISIBLE, so it keeps its layout space, and the
                    // progress row is visible.
                    if (!isWifiConnected(activity)) {
                        val toast = ToastBuilder()
                        toast.textRes = R.string.toast_video_upload_with_ethernet
                        toast.show(activity)
                    }
                    // Starts progress tracking for the same videoRef that was just uploaded.
                    activity.uploadViewModel.startUploadProgress(videoRef)
                }
            }
        }
    }
}
