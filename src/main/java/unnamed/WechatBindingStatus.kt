package unnamed

import kotlinx.serialization.Serializable

/**
 * Defaults let a payload without these fields decode to unbound, no gift.
 */
@Serializable
data class WechatBindingStatus(
    val bound: Boolean = false,
    val gift: WechatBindingGift? = null,
    val has_mobile_identity: Boolean? = null,
)
