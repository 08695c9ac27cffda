/*
 * Supplies a Close vector icon that is built once and cached, and a duration check for editor menu
 * entries. getCloseIcon builds the path on its first call and stores the result in closeIcon.
 * checkTokenLimit maps the entry to a MenuCategory and asks ClipRanges for a clip window.
 */
package unnamed

internal object MaterialIcons {
    @Volatile
    private var predicateCache: ((Any?) -> Any?)? = null

    private val lock: Any = Any()

    private var closeIcon: u27? = null

    /** 关闭图标（Filled.Close，24x24 视口），首次构建后缓存。 */
    fun getCloseIcon(): u27 {
        val cached = closeIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = jfc(ColorValue.Black)
        // The path traces an X outline whose arms meet near the centre at points 1.41 units from
        // (12,12), such as (12,10.59) and (10.59,12).
        val path = SharedHelpers.beginPath(19.0f, 6.41f, 17.59f, 5.0f)
        path.lineTo(12.0f, 10.59f)
        path.lineTo(6.41f, 5.0f)
        path.lineTo(5.0f, 6.41f)
        path.lineTo(10.59f, 12.0f)
        path.lineTo(5.0f, 17.59f)
        path.lineTo(6.41f, 19.0f)
        path.lineTo(12.0f, 13.41f)
        path.lineTo(17.59f, 19.0f)
        SharedHelpers.endPath(path, 19.0f, 17.59f, 13.41f, 12.0f)
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336)
        return builder.build().also { closeIcon = it }
    }

    /**
     * 时长不大于 0 时直接放行；否则按入口类型取片段窗口，取不到则返回 false。
     * 不属于任何已知类型的入口一律放行。
     */
    fun checkTokenLimit(menuItem: BaseMenuItem, input: KeywordInput, durationMs: Long): Boolean {
        if (durationMs <= 0L) return true

        // Each entry is matched against fixed singleton items, and each match gives exactly one
        // category.
        val entryKind: MenuCategory? = when {
            menuItem == TitleMenuItem -> MenuCategory.TITLE
            menuItem == VideoEditorKeywordMenuItem || menuItem == KeywordSectionMenuItem -> MenuCategory.KEYWORD
            menuItem == StickerMenuItem || menuItem == StickerSectionMenuItem -> MenuCategory.IMAGE_STICKER
            menuItem == EditorAudioMenuItem
                || menuItem == AudioAddMenuItem
                || menuItem == AudioEditorSection -> MenuCategory.AUDIO

            else -> null
        }
        if (entryKind == null) return true
        // For example, a keyword entry with 5000 ms passes only when computeClipWindow returns a
        // window for KEYWORD.
        val window = ClipRanges.computeClipWindow(entryKind, input, durationMs, 100L)
        return window != null
    }
}
