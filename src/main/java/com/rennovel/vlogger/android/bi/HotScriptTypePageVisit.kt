/*
 * Serializable page-visit record that carries the source type and a types string on top of base
 * user info.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class HotScriptTypePageVisit(
    var sourceType: String,
    var types: String
) : BaseUserInfo() {

}
