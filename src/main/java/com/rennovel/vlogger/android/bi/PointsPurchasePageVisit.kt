package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * 进入积分购买页。
 */
@Serializable
data class PointsPurchasePageVisit(
    val source: String,
) : BaseUserInfo()
