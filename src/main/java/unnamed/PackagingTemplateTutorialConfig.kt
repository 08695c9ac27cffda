package unnamed

/**
 * coverUrl may be null; chapters is a mutable list held as passed.
 */
data class PackagingTemplateTutorialConfig(
    val videoUrl: String,
    val coverUrl: String?,
    val chapters: ArrayList<String>
)
