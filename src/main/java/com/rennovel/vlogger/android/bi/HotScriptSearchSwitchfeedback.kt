/*
 * Serializable record that adds the chosen sort type to the base user info fields.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class HotScriptSearchSwitchfeedback(
    val sortType: String
) : BaseUserInfo() {

}
