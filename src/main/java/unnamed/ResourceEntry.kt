package unnamed

import kotlinx.serialization.Serializable

/** 资源清单项。 */
@Serializable
data class ResourceEntry(
    val category: String,
    val resourceId: String,
    val sha256: String
) {
    /**
     * The printed label is "Entry", not the class name.
     */
    override fun toString(): String =
        "Entry(category=$category, resourceId=$resourceId, sha256=$sha256)"
}
