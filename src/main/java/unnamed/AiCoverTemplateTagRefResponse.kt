package unnamed

/**
 * Both fields are non-null and have no defaults.
 */
@SerialModel
data class AiCoverTemplateTagRefResponse(
    val tagId: String,
    val name: String,
)
