/*
 * Names the state an auth flow reports after a step; each value needs a different next screen or
 * action.
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where an auth flow stands after a step; Unknown stands for a state the app does not know.
 */
@Serializable
enum class AuthFlowStatus {
    @SerialName("succeeded")
    Succeeded,

    @SerialName("need_bind_identity")
    NeedBindIdentity,

    @SerialName("conflict")
    Conflict,

    @SerialName("need_confirm_bind")
    NeedConfirmBind,

    @SerialName("need_confirm_target_account")
    NeedConfirmTargetAccount,

    /**
     * Only the literal "__unknown__" decodes to this value under the generated serializer.
     */
    @SerialName("__unknown__")
    Unknown,
}
