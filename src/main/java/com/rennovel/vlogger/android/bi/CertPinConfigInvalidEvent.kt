/*
 * Reports an invalid certificate pin config with a reason and a raw length, and the type and id
 * are transient, so neither is serialized.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CertPinConfigInvalidEvent(
    val reason: String,
    val rawLen: Int,
) : BaseUserInfo() {
    @Transient
    override var type: String = "cert_pin_config_invalid"

    /**
     * The id embeds the creation time in milliseconds.
     */
    @Transient
    override var id: String = "CertPinConfigInvalid-${System.currentTimeMillis()}"
}
