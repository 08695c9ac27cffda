/*
 * Serializable BaseUserInfo event with the same three fields as the V2 feedback event.
 */
package com.rennovel.vlogger.android.shoppinghost.data.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class SaleAvatarVideoFeedbackSubmitSuccess(
    val videoId: String,
    val comment:String?,
    val feedbackType:FeedbackType
) : BaseUserInfo()
