/*
 * Maps an aspect-ratio string to one of three fixed preview presets by exact string comparison.
 */
package com.rennovel.vlogger.android.aiavatar.bean

/**
 * 按比例字符串匹配固定的 preset 列表（9:16 / 1:1 / 16:9）。
 */
object AspectRatioPresets {
    /** 根据比例字符串匹配预置画幅；匹配不上返回 null。 */
    @JvmStatic
    fun findPresetByAspectRatioStr(ratio: String?): AiAvatarDetailDto.PreviewAspectRatio.Preset? {
        // The list is rebuilt on each call, and the first preset whose aspectRatioStr equals the
        // input wins.
        return listOf(
            AiAvatarDetailDto.PreviewAspectRatio.Preset.Aspect9to16,
            AiAvatarDetailDto.PreviewAspectRatio.Preset.Aspect1to1,
            AiAvatarDetailDto.PreviewAspectRatio.Preset.Aspect16to9,
        ).firstOrNull { it.aspectRatioStr == ratio }
    }
}
