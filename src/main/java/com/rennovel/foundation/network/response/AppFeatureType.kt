/*
 * Lists the app feature permission IDs as an enum whose entries map to server strings through
 * Moshi @Json names. Because no adapter is generated, Moshi's built-in enum adapter is used; it
 * matches those names exactly and fails on any string not listed. kotlinx.serialization is also
 * enabled, but with no @SerialName it uses the Kotlin entry names, such as Academy, instead.
 */
package com.rennovel.foundation.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * App 功能权限 ID
 */
@JsonClass(generateAdapter = false)
@Serializable
public enum class AppFeatureType {
    @Json(name = "academy")
    Academy,       // 帮助中心/教程中心
    @Json(name = "aspect_ratio")
    AspectRatio,   // 比例
    @Json(name = "ar_assistant")
    ARAssistant,   // AR
    @Json(name = "auto_subtitle")
    AutoSubtitle,
    @Json(name = "cloud_editor")
    CloudEditor,   // 云端剪辑
    @Json(name = "cloud_share")
    CloudShare,    // 手机端分享到云端
    @Json(name = "edit_subtitle")
    EditSubtitle,  // 字幕
    @Json(name = "ng_free")
    NGFree,        // NG 自由
    @Json(name = "script_extract")
    ScriptExtract,

    @Json(name = "script_match")
    ScriptMatch,   // Tele 稿件匹配模板

    @Json(name = "tedit")
    Tedit,
    @Json(name = "tele_prompter")
    TelePrompter,  // 提词器/文稿/讲稿
    @Json(name = "template")
    Template,
    @Json(name = "virtual_background")
    VirtualBackground, // 虚拟背景

    @Json(name = "beauty")
    Beauty,        // 美颜主功能

    @Json(name = "record")
    Record,   // 相机

    @Json(name = "ai_avatar_record")
    AIAvatarRecord,     // 数字分身制作

    @Json(name = "live_stream")
    LiveStream,         // 直播
    @Json(name = "video_export")
    VideoExport,        // 视频导出
    @Json(name = "ai_trim_video_export")
    AITrimVideoExport,  // 智能成片视频导出

    @Json(name = "video_denoise")
    VideoDenoise,       // 视频降噪

    /**
     * This is a distinct ID from tele_prompter, and the two strings are matched independently.
     */
    @Json(name = "hover_tele_prompter")
    HoverTelePrompter,  // 悬浮提词器

    /**
     * The entries from here on share a beauty/ prefix. The slash is part of the exact string Moshi
     * matches, so beauty/eye_bright and eye_bright would be different IDs.
     */
    @Json(name = "beauty/eye_bright")
    BeautyEyeBright,

    @Json(name = "beauty/eyebrow")
    BeautyEyebrow,

    @Json(name = "beauty/law_pattern")
    BeautyLawPattern,

    @Json(name = "beauty/lipstick")
    BeautyLipstick,

    @Json(name = "beauty/pouch")
    BeautyPouch,

    @Json(name = "beauty/tooth")
    BeautyTooth,

    @Json(name = "beauty/blur")
    BeautyBlur,

    @Json(name = "beauty/blur_type")
    BeautyBlurType,

    @Json(name = "beauty/canthus")
    BeautyCanthus,

    @Json(name = "beauty/cheek_bones")
    BeautyCheekBones,

    @Json(name = "beauty/cheek_narrow")
    BeautyCheekNarrow,

    @Json(name = "beauty/cheek_small")
    BeautyCheekSmall,

    @Json(name = "beauty/cheek_thinning")
    BeautyCheekThinning,

    @Json(name = "beauty/cheek_v")
    BeautyCheekV,

    @Json(name = "beauty/chin")
    BeautyChin,

    @Json(name = "beauty/color")
    BeautyColor,

    @Json(name = "beauty/eye_circle")
    BeautyEyeCircle,

    @Json(name = "beauty/eye_enlarging")
    BeautyEyeEnlarging,

    @Json(name = "beauty/eye_rotate")
    BeautyEyeRotate,

    @Json(name = "beauty/eye_space")
    BeautyEyeSpace,

    @Json(name = "beauty/filter")
    BeautyFilter,

    @Json(name = "beauty/forehead")
    BeautyForehead,

    @Json(name = "beauty/long_nose")
    BeautyLongNose,

    @Json(name = "beauty/lower_jaw")
    BeautyLowerJaw,

    @Json(name = "beauty/mouth")
    BeautyMouth,

    @Json(name = "beauty/nose")
    BeautyNose,

    @Json(name = "beauty/philtrum")
    BeautyPhiltrum,

    @Json(name = "beauty/red")
    BeautyRed,

    @Json(name = "beauty/sharpen")
    BeautySharpen,

    @Json(name = "beauty/smile")
    BeautySmile,
}
