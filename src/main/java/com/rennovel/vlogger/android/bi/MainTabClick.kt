/*
 * Serializable event recording which main tab was clicked, by its tab name.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class MainTabClick(
    val tabName: String
) : BaseUserInfo()
