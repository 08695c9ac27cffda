/*
 * Serializable record that holds only the name of the clicked tab.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AICoverTabClick(
    val tabName: String,
) : BaseUserInfo()
