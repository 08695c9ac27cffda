/*
 * Serializable BaseUserInfo record whose photo category callers cannot pass in.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class PhotoUploadPageVisit private constructor(val photoCategory: String) : BaseUserInfo() {
    /**
     * Sole public constructor; it sets photoCategory to "human".
     */
    constructor() : this("human")
}
