@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable

/**
 * Response of v2/users/me/wechat_binding: whether a WeChat account is bound, its nickname, and the gift for binding.
 */
@Serializable(with = WechatBindingStatusResponseSerializer::class)
data class BindingData(
    @JvmField val bound: Boolean = false,
    @JvmField val gift: AuthFlowGift? = null,
    @JvmField val nickname: String? = null,
) {
    /**
     * Constructor of WechatBindingStatusResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        bound: Boolean,
        gift: AuthFlowGift?,
        nickname: String?,
    ) : this(
        bound = if ((seen0 and 0x1) == 0) false else bound,
        gift = gift,
        nickname = nickname,
    )
}
