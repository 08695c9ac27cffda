package unnamed

/**
 * 多段字幕：包含多个字幕及其样式。
 */
data class Multi(
        override val captions: List<CaptionUnitPlain>,
        val style: TextStyle2,
) : CueItem {
    /**
     * Lists captions and style in the data class string format.
     */
    override fun toString(): String {
        return "Multi(captions=$captions, style=$style)"
    }
}
