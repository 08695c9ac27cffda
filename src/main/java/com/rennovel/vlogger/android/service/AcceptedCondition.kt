package com.rennovel.vlogger.android.service

import com.rennovel.foundation.network.response.VipType
import kotlinx.serialization.Serializable as Serializable2
/**
 * Serializable condition pairing a payment type string with a VipType.
 */
@Serializable2
data class AcceptedCondition(
    val paymentType: String,
    val vipType: VipType
)
