package unnamed

/**
 * Both fields have defaults, so an instance can be built with no arguments.
 */
@SerializableAnnotation
internal data class DeltaDataDto(
    val seg: String = "body",
    val text: String = ""
)
