package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass

/** Holder of the face-beauty effect data types that the beauty settings store. */
object EffectDataManager {
    /**
     * Stored by constant name, so renaming a constant breaks saved presetType values.
     */
    @JsonClass(generateAdapter = false)
    enum class FaceBeautyPresetType {
        NONE, NATURE, BASIC, ENHANCE
    }
}
