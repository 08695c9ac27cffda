/*
 * Serializable record pairing a page source with a photo category, extending BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AudioAddPageVisit private constructor(
    val pageSource: String,
    val photoCategory: String,
) : BaseUserInfo() {
    /**
     * Sole public constructor, so callers give only the category and pageSource is set to
     * "talking_photo".
     */
    constructor(photoCategory: String) : this("talking_photo", photoCategory)
}
