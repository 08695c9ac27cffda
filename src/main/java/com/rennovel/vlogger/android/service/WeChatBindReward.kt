/*
 * Serializable holder for a WeChat bind reward's title and optional subtitle.
 */
package com.rennovel.vlogger.android.service

import kotlinx.serialization.Serializable

@Serializable
data class WeChatBindReward(val title: String,val subtitle: String? = null)
