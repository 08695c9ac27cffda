package unnamed

import kotlinx.serialization.Serializable

/**
 * Defaults let a payload without these fields decode to unbound, no gift.
 */
@Serializable(with = WechatBindingStatusSerializer::class)
data class WechatBindingStatus(
    @JvmField
    val bound: Boolean = false,
    @JvmField
    val gift: WechatBindingGift? = null,
    val has_mobile_identity: Boolean? = null,
) {
    /**
     * Constructor of WechatBindingStatusSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        bound: Boolean,
        gift: WechatBindingGift?,
        has_mobile_identity: Boolean?,
    ) : this(
        bound = if ((seen0 and 0x1) != 0) bound else false,
        gift = if ((seen0 and 0x2) != 0) gift else null,
        has_mobile_identity = if ((seen0 and 0x4) != 0) has_mobile_identity else null,
    ) {
    }
}
