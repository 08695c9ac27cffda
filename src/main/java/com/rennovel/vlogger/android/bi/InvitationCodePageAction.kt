/*
 * Serializable record of the action a user took on the invitation code page.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 用户进入到界面之后的操作行为
 */
@Serializable
data class InvitationCodePageAction(
    var action: Action
) : BaseUserInfo() {

    /**
     * SerialName writes each constant in lowercase, so Auto is serialized as auto while Kotlin
     * code keeps the capitalised names.
     */
    @Serializable
    enum class Action {
        @SerialName("auto")
        Auto,

        @SerialName("manual")
        Manual,

        @SerialName("skip")
        Skip
    }
}
