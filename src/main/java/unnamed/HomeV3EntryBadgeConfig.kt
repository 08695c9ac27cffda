package unnamed

/**
 * Every map defaults to empty, so a config with sections absent still constructs.
 */
@Serializable2
data class HomeV3EntryBadgeConfig(
    val external: Map<String, Any?> = emptyMap<String, Any>(),
    val grid: Map<String, Any?> = emptyMap<String, Any>(),
    val sheet: Map<String, Any?> = emptyMap<String, Any>(),
    val section: Map<String, Any?> = emptyMap<String, Any>()
)
