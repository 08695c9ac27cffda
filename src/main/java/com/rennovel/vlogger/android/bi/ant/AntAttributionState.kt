@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.bi.ant

import kotlinx.serialization.Serializable
import unnamed.AntAttributionStateSerializer

/**
 * What is kept about ant attribution between launches: the attribution found (if any), whether
 * the clipboard was checked, when and how often it was reported, and the pasteboard token.
 */
@Serializable(with = AntAttributionStateSerializer::class)
data class AntAttributionState(
    @JvmField
    val attribution: AntAttribution? = null,
    @JvmField
    val clipboardChecked: Boolean = false,
    @JvmField
    val lastReportedAt: Long = 0L,
    @JvmField
    val reportCount: Int = 0,
    @JvmField
    val pasteboardToken: String? = null,
) {
    /**
     * Constructor of AntAttributionStateSerializer: bit i of the seen mask is set when element i
     * was read; every element is optional, so one that was not read keeps its default.
     */
    constructor(
        seen0: Int,
        attribution: AntAttribution?,
        clipboardChecked: Boolean,
        lastReportedAt: Long,
        reportCount: Int,
        pasteboardToken: String?,
    ) : this(
        attribution = if ((seen0 and 0x1) != 0) attribution else null,
        clipboardChecked = if ((seen0 and 0x2) != 0) clipboardChecked else false,
        lastReportedAt = if ((seen0 and 0x4) != 0) lastReportedAt else 0L,
        reportCount = if ((seen0 and 0x8) != 0) reportCount else 0,
        pasteboardToken = if ((seen0 and 0x10) != 0) pasteboardToken else null,
    )
}
