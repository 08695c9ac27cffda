/*
 * Serializable analytics record of a failed text extraction, carrying its error code, message and
 * media type.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TextExtractErrorEvent(
    val errorCode: Int,
    val errorMessage: String,
    val mediaType: String
) : BaseUserInfo() {
    @Transient
    override var type: String = "TextExtractErrorEvent"
}
