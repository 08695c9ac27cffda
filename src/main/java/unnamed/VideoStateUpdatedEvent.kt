package unnamed

import com.rennovel.vlogger.android.cloudspace.VideoTaskState

data class VideoStateUpdatedEvent(
    val videoTaskState: VideoTaskState,
    override val videoLocalId: String,
) : LabelProvider() {
    /**
     * Prints as StateUpdated instead of the class name, listing both fields.
     */
    override fun toString(): String =
        "StateUpdated(videoTaskState=$videoTaskState, videoLocalId=$videoLocalId)"
}
