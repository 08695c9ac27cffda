/*
 * Serializable pairing of a deep link with a requiresAuth flag, which defaults to false when
 * omitted.
 */
package com.rennovel.vlogger.wxapi

import kotlinx.serialization.Serializable

@Serializable
data class WeChatReqExtraInfo(
    var deepLink: String,
    var requiresAuth: Boolean = false
)
