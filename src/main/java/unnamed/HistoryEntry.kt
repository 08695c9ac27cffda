package unnamed

data class HistoryEntry(
    val scriptId: String,
    val taskType: AccessMode,
    @JvmField
    val title: String,
    val preview: String?,
    @JvmField
    val updatedAtEpochMs: Long,
    val legacyTypeLabel: String?
) {
    /** 创作记录展示标签 */
    fun getDisplayLabel(): String {
        // A non-null legacy label, even empty, overrides taskType; REWRITE and REFINE share a
        // label.
        if (legacyTypeLabel != null) return legacyTypeLabel
        return when (taskType) {
            AccessMode.WRITE -> "智能写稿"
            AccessMode.REWRITE, AccessMode.REFINE -> "智能改稿"
        }
    }
}
