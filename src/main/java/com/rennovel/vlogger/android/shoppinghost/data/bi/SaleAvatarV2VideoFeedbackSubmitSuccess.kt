/*
 * Serializable BaseUserInfo event for submitted video feedback: required video id and type,
 * optional comment.
 */
package com.rennovel.vlogger.android.shoppinghost.data.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class SaleAvatarV2VideoFeedbackSubmitSuccess(
    val videoId: String,
    val comment:String?,
    val feedbackType:FeedbackType
) : BaseUserInfo()
