/*
 * Like or dislike choice, serialized as the lowercase names given by SerialName.
 */
package com.rennovel.vlogger.android.shoppinghost.data.bi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FeedbackType{
    @SerialName("like")
    Like,
    @SerialName("dislike")
    Dislike
}
