/*
 * Holds a tutorial's video URL, optional cover URL and chapter names.
 */
package unnamed

data class PackagingTemplateTutorialConfig(
    @JvmField
    val videoUrl: String,
    @JvmField
    val coverUrl: String?,
    val chapters: ArrayList<String>
)
