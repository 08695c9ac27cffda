/*
 * Names where a binding click came from, serialized as "login_success" or "profile".
 */
package com.rennovel.vlogger.android.bi

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class WeChatBindingScene {
    @SerialName("login_success")
    LoginSuccess,

    @SerialName("profile")
    Profile,
}
