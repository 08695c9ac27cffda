package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Items defaults to empty, so JSON without an items field still decodes.
 */
@Serializable(with = ItemsEnvelopeSerializer::class)
@SerialName("com.rennovel.vlogger.android.videoeditor.styletemplate.ItemsEnvelope")
data class ItemsEnvelope<T>(
    val items: List<T> = emptyList(),
) {
    /**
     * Constructor of ItemsEnvelopeSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        items: List<T>?,
    ) : this(
        items = if ((seen0 and 0x1) != 0) items!! else emptyList(),
    )
}
