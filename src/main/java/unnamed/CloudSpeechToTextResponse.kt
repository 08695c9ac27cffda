@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Answer to a speech-to-text submission: the id of the task to poll. */
@Serializable(with = CloudSpeechToTextResponseSerializer::class)
data class CloudSpeechToTextResponse(
    @JvmField
    val taskId: String,
) {
    /**
     * Constructor of CloudSpeechToTextResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        taskId: String?,
    ) : this(
        taskId = taskId.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, CloudSpeechToTextResponseSerializer.INSTANCE.descriptor) }!!,
    )
}
