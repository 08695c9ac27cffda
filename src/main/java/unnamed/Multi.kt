/*
 * Holds several captions that share one style and returns them as its CueItem captions.
 */
package unnamed

/**
 * 多段字幕：包含多个字幕及其样式。
 */
data class Multi(
        val captions: List<Caption>,
        val style: Style,
) : CueItem {
    override fun captions(): List<Caption> = captions

    override fun toString(): String {
        return "Multi(captions=$captions, style=$style)"
    }
}
