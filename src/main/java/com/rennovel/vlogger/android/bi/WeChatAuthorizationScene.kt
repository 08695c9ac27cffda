/*
 * Tells which flow an authorization came from, serialized as "login" or "binding".
 */
package com.rennovel.vlogger.android.bi

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class WeChatAuthorizationScene {
    @SerialName("login")
    Login,

    @SerialName("binding")
    Binding,
}
