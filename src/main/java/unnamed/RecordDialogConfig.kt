package unnamed

/**
 * Every property has a default, so the config can be built without arguments.
 */
@SerializableAnnotation
data class RecordDialogConfig(
    val action_config: ActionConfig = ActionConfig(),
    val action_type: String? = null,
    val active: Int = 0,
    val bi_type: String? = null,
    val event_id: String = "",
    val event_name: String? = null,
    val icon: String? = null,
    val minimal_interval_hours: Int = 0,
    val support_platform: List<String> = emptyList(),
    val poster: String = ""
)
