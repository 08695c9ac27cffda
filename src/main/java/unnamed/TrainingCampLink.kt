package unnamed

/**
 * Every field defaults to null, so absent keys still construct.
 */
@SerializableAnnotation
data class TrainingCampLink(
    val group_name: String? = null,
    val url: String? = null,
    val supports: Int? = null
) {
    companion object
}
