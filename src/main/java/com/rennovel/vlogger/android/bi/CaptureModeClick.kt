/*
 * Records a chosen capture mode and its source page, and the type label is excluded from
 * serialization.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CaptureModeClick(
    val captureMode: String,
    val sourcePage: String,
    @Transient override var type: String = "CaptureModeClick"
) : BaseUserInfo() {
    /**
     * Fixes the mode and page, so only the type varies.
     */
    constructor(type: String) : this("Shoot", "MyProject", type)
}
