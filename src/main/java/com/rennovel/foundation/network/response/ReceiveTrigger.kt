/*
 * Pairs the trigger enum with a serializer that falls back to a default, so a new server value
 * cannot break decoding.
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable
import unnamed.EnumWithDefaultSerializer

/** When a promotion's reward is received: on the user's click or as soon as it is displayed. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = ReceiveTriggerSerializer::class)
@KeepGeneratedSerializer
enum class ReceiveTrigger {
    OnClick,
    OnDisplay,
}

/**
 * Serializer of [ReceiveTrigger]: a JSON string no entry carries decodes to [ReceiveTrigger.OnClick]
 * instead of failing.
 */
object ReceiveTriggerSerializer : EnumWithDefaultSerializer<ReceiveTrigger>(ReceiveTrigger.generatedSerializer(), ReceiveTrigger.entries, ReceiveTrigger.OnClick)
