package unnamed

import unnamed.Caption as CaptionUnitPlain

/**
 * 多段字幕：包含多个字幕及其样式。
 */
data class Multi(
        val captions: List<CaptionUnitPlain>,
        val style: Style,
) : CueItem {
    override fun captions(): List<CaptionUnitPlain> = captions

    /**
     * Lists captions and style in the data class string format.
     */
    override fun toString(): String {
        return "Multi(captions=$captions, style=$style)"
    }
}
