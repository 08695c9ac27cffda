/*
 * Serializable BaseUserInfo record carrying the identifier of a clicked bottom-popup button.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class BottomPopupClick(val buttonId: String) : BaseUserInfo()
