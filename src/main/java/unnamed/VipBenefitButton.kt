@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable

/**
 * A button of the VIP benefit popup: its text and the action it runs.
 */
@Serializable(with = VipBenefitButtonSerializer::class)
data class VipBenefitButton(
    val text: String = "",
    val action: VipBenefitButtonAction? = null,
) {
    /**
     * Constructor of VipBenefitButtonSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        text: String?,
        action: VipBenefitButtonAction?,
    ) : this(
        text = if ((seen0 and 0x1) != 0) text!! else "",
        action = if ((seen0 and 0x2) != 0) action else null,
    )
}
