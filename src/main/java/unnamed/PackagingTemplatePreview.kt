/*
 * Holds optional poster, animated and video URLs for a template preview.
 */
package unnamed

data class PackagingTemplatePreview(
    @JvmField
    val posterUrl: String?,
    @JvmField
    val animatedUrl: String?,
    val videoUrl: String?
)
