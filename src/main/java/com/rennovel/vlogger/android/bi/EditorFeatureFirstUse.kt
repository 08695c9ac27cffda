/*
 * Serializable event naming the editor feature type used for the first time.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class EditorFeatureFirstUse(
    val featureType: String,
) : BaseUserInfo() {
    companion object
}
