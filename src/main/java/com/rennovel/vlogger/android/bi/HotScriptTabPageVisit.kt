/*
 * Serializable page-visit record that carries the source type on top of base user info.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class HotScriptTabPageVisit(
    var sourceType: String
) : BaseUserInfo() {

}
