/*
 * Records one download's host, success flag, time, error text, size and asset name; the secondary
 * constructor needs only the asset name and fills the rest with "unknown", false, zero and null.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.x2c

@x2c
data class AsrModelDownloadEvent(
    var hostService: String,
    var downloadSuccess: Boolean,
    var downloadTime: Long,
    var downloadError: String?,
    var fileSize: Long,
    var assetName: String,
) : BaseUserInfo() {
    constructor(
        assetName: String
    ) : this(
        hostService = "unknown",
        downloadSuccess = false,
        downloadTime = 0L,
        downloadError = null,
        fileSize = 0L,
        assetName = assetName
    )
}
