/*
 * Serializable pair of a payment type string and a VipType.
 */
package com.rennovel.vlogger.android.service

import com.rennovel.foundation.network.response.VipType
import kotlinx.serialization.Serializable
@Serializable
data class AcceptedCondition(
    val paymentType: String,
    val vipType: VipType
)
