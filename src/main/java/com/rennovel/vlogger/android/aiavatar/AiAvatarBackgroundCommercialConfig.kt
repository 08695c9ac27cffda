package com.rennovel.vlogger.android.aiavatar

import kotlinx.serialization.Serializable

/**
 * Decoding falls back to 1 point per 5 seconds when this field is absent.
 */
@Serializable
data class AiAvatarBackgroundCommercialConfig(
    val backgroundOverflowPointPer5s: Int = 1,
)
