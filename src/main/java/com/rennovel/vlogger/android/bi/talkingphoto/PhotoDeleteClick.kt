/*
 * Serializable record with one photo category field, extending BaseUserInfo for its base data.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class PhotoDeleteClick(val photoCategory: String) : BaseUserInfo()
