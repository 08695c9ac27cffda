/*
 * Serializable analytics record of one text-extraction attempt: video length, extracted text,
 * source, file details and outcome.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TextExtractSettings(
    val videoLength: Long = 0L,
    var videoText: String? = null,
    val sttSource: SttSource,
    val url: String? = null,
    @Transient val eventId: String = "",
    var success: Boolean = false,
    val filePath: String? = null,
    val mimeType: String? = null,
    val reason: String = "",
    val detail: String = "",
) : BaseUserInfo() {
    /**
     * Copies eventId at construction, so both carry the same value; neither is encoded.
     */
    @Transient
    override var id: String = eventId

    @Transient
    override var docVersion: Int? = 1
}
