/*
 * Serializable caption and title settings that store the caption source as a raw string and map it
 * back to a CaptionSource when read.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Settings(
    val isCaptionEnabled: Boolean,
    val isTitleEnabled: Boolean,
    /** 字幕来源的原始值，对应 [CaptionSource.value] */
    val captionTextSourceRaw: String? = null,
    val userHidesCaptionTrailingPunctuation: Boolean? = null,
    /** 用户是否曾编辑过字幕文案 */
    val captionTextEdited: Boolean = false,
    /** 是否已导入旧版裁切数据 */
    val legacyTrimImported: Boolean = false,
    /** 模板应用时的步骤顺序快照 */
    val biTemplateApplicationOrder: Map<String, Int> = emptyMap(),
) {
    /**
     * Returns null when the raw value is null or matches no entry's value.
     */
    fun findCaptionSource(): CaptionSource? =
        CaptionSource.entries.firstOrNull { it.value == captionTextSourceRaw }

    // 未显式设置时，仅 ASR 来源默认隐藏句末标点
    fun resolveHidesTrailingPunctuation(): Boolean =
        userHidesCaptionTrailingPunctuation ?: (findCaptionSource() == CaptionSource.ASR)

    /**
     * Only the raw source changes, so an explicit punctuation choice is kept.
     */
    fun withCaptionSource(source: CaptionSource): Settings = copy(captionTextSourceRaw = source.value)
}
