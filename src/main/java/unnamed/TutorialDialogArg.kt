@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Argument of the photo-blend tutorial dialog: the tutorial page URL and whether it uses the first-time style. */
@Serializable(with = FlagSerializer::class)
data class TutorialDialogArg(
    @JvmField
    val url: String,
    @JvmField
    val isFteStyle: Boolean,
) {
    /**
     * Constructor of FlagSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        url: String?,
        isFteStyle: Boolean,
    ) : this(
        url = url.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, FlagSerializer.INSTANCE.descriptor) }!!,
        isFteStyle = isFteStyle,
    )
}
