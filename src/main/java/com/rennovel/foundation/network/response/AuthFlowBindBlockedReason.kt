/*
 * Names the reasons a bind can be refused; each is decoded from its lower-case serial name.
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Why an account cannot be bound: it is banned, deleted or already bound to another identity;
 * Unknown stands for a reason the app does not know.
 */
@Serializable
enum class AuthFlowBindBlockedReason {
    @SerialName("banned")
    Banned,

    @SerialName("deleted")
    Deleted,

    @SerialName("already_bound")
    AlreadyBound,

    /**
     * Only the literal "__unknown__" decodes to this value under the generated serializer.
     */
    @SerialName("__unknown__")
    Unknown,
}
