/*
 * Serializable event class extending BaseUserInfo with one nullable purpose string.
 */
package com.rennovel.vlogger.android.shoppinghost.data.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class AIAvatarPurposeGoGenerateClick(val purpose: String?) : BaseUserInfo()
