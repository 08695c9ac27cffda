/*
 * Serializable data record holding a single photo category string, extending BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class PhotoPreviewPageVisit(val photoCategory: String) : BaseUserInfo()
