package unnamed

/**
 * Every URL is nullable, so a preview may lack any of the three media.
 */
data class PackagingTemplatePreview(
    val posterUrl: String?,
    val animatedUrl: String?,
    val videoUrl: String?
)
