package unnamed

import com.rennovel.vlogger.android.cloudspace.VideoTaskState

data class VideoStateUpdatedEvent(
    val videoTaskState: VideoTaskState,
    val videoLocalId: String,
) : LabelProvider() {
    /**
     * The label is the local video id, as for Progress.
     */
    override fun getLabel(): String = videoLocalId

    /**
     * Prints as StateUpdated instead of the class name, listing both fields.
     */
    override fun toString(): String =
        "StateUpdated(videoTaskState=$videoTaskState, videoLocalId=$videoLocalId)"
}
