/*
 * Holds a tag's id together with its display name as one immutable value.
 */
package unnamed

data class AiCoverUserTemplateTagRef(
    val tagId: String,
    val name: String
)
