package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass
import unnamed.toFloatDp

@JsonClass(generateAdapter = true)
@Deprecated("改用 Kmp 里的 Style")
data class Style(
    val styleName: String,
    val textColor: Int,
    val extTextColor: Int? = null,
    val textStrokeColor: Int = 0,
    val textStrokeWidthDp: String = "",
    @Transient
    val textStrokeWidth: Float = textStrokeWidthDp.toFloatDp(),
    val textStrokeColorExt: Int? = null,
    val textStrokeWidthExtDp: String = "",
    @Transient
    val textStrokeWidthExt: Float = textStrokeWidthExtDp.toFloatDp(),
    val backgroundColor: Int = 0,
    val backgroundBorderColor: Int? = null,
    val backgroundBorderRadiusDp: String = "",
    @Transient
    val backgroundBorderRadius: Float = backgroundBorderRadiusDp.toFloatDp(),
    val backgroundBorderWithDp: String = "",
    @Transient
    val backgroundBorderWith: Float = backgroundBorderWithDp.toFloatDp(),
    val shadowRadiusDp: String = "",
    @Transient
    val shadowRadius: Float = shadowRadiusDp.toFloatDp(),
    val shadowDxDp: String = "",
    @Transient
    val shadowDx: Float = shadowDxDp.toFloatDp(),
    val shadowDyDp: String = "",
    @Transient
    val shadowDy: Float = shadowDyDp.toFloatDp(),
    val shadowColor: Int = 0
)
