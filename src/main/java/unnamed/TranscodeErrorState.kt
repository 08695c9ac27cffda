/*
 * Progress event for a cloud video task whose transcoding failed. The state is always Error and
 * the error text is fixed, so two instances are equal exactly when their video tasks are equal.
 */
package unnamed

import com.rennovel.vlogger.android.cloudspace.VideoTaskState

class TranscodeErrorState(val video: CloudSpaceVideoTask) : ProgressEvent() {
    val videoTaskState: VideoTaskState = VideoTaskState.Error

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranscodeErrorState) return false
        val that = other
        if ("transcode error" != "transcode error" || video != that.video || videoTaskState != that.videoTaskState) return false
        return true
    }

    override fun hashCode(): Int {
        // Adds a fixed offset to the video's hash, multiplies by 31, then adds the state's hash.
        return videoTaskState.hashCode() + (video.hashCode() + 1986619619) * 31
    }

    override fun toString(): String {
        return "Error(error=transcode error, video=$video, videoTaskState=$videoTaskState)"
    }
}
