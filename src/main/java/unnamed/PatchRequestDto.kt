package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either can be left unset.
 */
@Serializable(with = PatchRequestDtoSerializer::class)
data class PatchRequestDto(
    @JvmField
    val bodyPlainText: String? = null,
    @JvmField
    val title: String? = null,
) {
    /**
     * Constructor of PatchRequestDtoSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        bodyPlainText: String?,
        title: String?,
    ) : this(
        bodyPlainText = if ((seen0 and 0x1) != 0) bodyPlainText else null,
        title = if ((seen0 and 0x2) != 0) title else null,
    ) {
    }
}
