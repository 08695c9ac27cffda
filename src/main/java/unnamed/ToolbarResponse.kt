@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import android.graphics.Bitmap
import kotlinx.serialization.Transient
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** A web page's request to show a toolbar button: its text, optional icon and the page it opens. */
@Serializable(with = ToolbarResponseSerializer::class)
data class ToolbarResponse(
    @JvmField
    val text: String,
    @JvmField
    val iconData: String?,
    @JvmField
    val redirectUrl: String,
) {
    /** The decoded icon, set by the app before the button is shown; not part of the JSON. */
    @Transient
    @JvmField
    var iconBitmap: Bitmap? = null

    /**
     * Constructor of ToolbarResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        text: String?,
        iconData: String?,
        redirectUrl: String?,
    ) : this(
        text = text.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, ToolbarResponseSerializer.INSTANCE.descriptor) }!!,
        iconData = iconData,
        redirectUrl = redirectUrl!!,
    )
}
