/*
 * Holds a local path together with a media hash string.
 */
package unnamed

data class PackagingTemplateExtractedAudio(
    val localPath: String,
    val mediaHash: String
)
