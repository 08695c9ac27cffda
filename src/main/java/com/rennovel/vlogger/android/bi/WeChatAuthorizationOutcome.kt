/*
 * Lists the possible authorization results, serialized as "success", "cancel" or "fail". Any other
 * string fails to decode.
 */
package com.rennovel.vlogger.android.bi

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class WeChatAuthorizationOutcome {
    @SerialName("success")
    Success,

    @SerialName("cancel")
    Cancel,

    @SerialName("fail")
    Fail,
}
