/*
 * Lists the two feedback values a teleprompter user can give, written in JSON as lowercase names.
 */
package com.rennovel.vlogger.android.bi.teleprompter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TeleprompterFeedbackType {

    @SerialName("like")
    Like,
    @SerialName("dislike")
    Dislike;
}
