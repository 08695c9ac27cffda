package unnamed

data class HistoryEntry(
    val scriptId: String,
    val taskType: AccessMode,
    val title: String,
    val preview: String?,
    val updatedAtEpochMs: Long,
    val legacyTypeLabel: String?
) {
    /** 创作记录展示标签 */
    fun getDisplayLabel(): String {
        // A non-null legacy label, even empty, overrides taskType; Rewrite and Transform share a
        // label.
        if (legacyTypeLabel != null) return legacyTypeLabel
        return when (taskType) {
            AccessMode.Write -> "智能写稿"
            AccessMode.Rewrite, AccessMode.Transform -> "智能改稿"
        }
    }
}
