package com.rennovel.vlogger.android.service

import unnamed.CoverLinkInfo
import unnamed.Serializable2

/**
 * Serializable config linking an event name to an action and an AcceptedCondition.
 */
@Serializable2
data class VipGroupShiplyConfig(
    val eventName: String,
    val actionConfig: CoverLinkInfo,
    val acceptedCondition: AcceptedCondition,
)
