/*
 * Enumerates permissions for analytics events; each one is written by its @SerialName string, not
 * by its name or toString.
 */
package com.rennovel.vlogger.android.bi

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class UserPermission(val permissionCheck: Boolean = true) {
    @SerialName("boot_notification")
    @Keep
    RECEIVE_BOOT_COMPLETED,

    @SerialName("camera")
    @Keep
    CAMERA,

    @SerialName("install")
    @Keep
    REQUEST_INSTALL_PACKAGES,

    @SerialName("microphone")
    @Keep
    RECORD_AUDIO,

    @SerialName("storage")
    @Keep
    WRITE_EXTERNAL_STORAGE,

    @SerialName("accessibility")
    @Keep
    ACCESSIBILITY(false),

    @SerialName("overlay")
    @Keep
    SYSTEM_ALERT_WINDOW(false),

    @SerialName("push_notification")
    @Keep
    PUSH(false),
    ;

    @Keep
    override fun toString(): String {
        // Prefixes the constant name, so CAMERA gives "android.permission.CAMERA". kotlinx
        // serialization ignores this and uses the serial names.
        return "android.permission.$name"
    }

}
