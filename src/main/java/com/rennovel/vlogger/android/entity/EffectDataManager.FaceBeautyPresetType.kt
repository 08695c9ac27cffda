package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass

/**
 * Stored by constant name, so renaming a constant breaks saved presetType values.
 */
@JsonClass(generateAdapter = false)
enum class `EffectDataManager$FaceBeautyPresetType` {
    NONE, NATURE, BASIC, ENHANCE
}
