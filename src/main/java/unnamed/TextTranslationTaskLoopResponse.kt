@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Polled state of a script translation task; the URL of the translated script is set when it is done. */
@Serializable(with = TextTranslationTaskLoopResponseSerializer::class)
data class TextTranslationTaskLoopResponse(
    @JvmField
    val status: String,
    @JvmField
    val translatedScriptUrl: String? = null,
) {
    /**
     * Constructor of TextTranslationTaskLoopResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        status: String?,
        translatedScriptUrl: String?,
    ) : this(
        status = status.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, TextTranslationTaskLoopResponseSerializer.instance.descriptor) }!!,
        translatedScriptUrl = if ((seen0 and 0x2) != 0) translatedScriptUrl else null,
    )
}
