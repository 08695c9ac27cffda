package unnamed

import kotlinx.serialization.Serializable

/**
 * A font entry of a template.
 *
 * @property fontId Font identifier
 * @property name Display name
 * @property previewUrl URL of the font preview
 * @property artifactUrl URL of the font file
 * @property sha256 SHA-256 hash of the font file
 * @property artifactSizeBytes Size of the font file in bytes
 * @property isPublished Whether this font is published
 */
@Serializable
data class TemplateFontDto(
    val fontId: String,
    val name: String? = null,
    val previewUrl: String? = null,
    val artifactUrl: String,
    val sha256: String,
    val artifactSizeBytes: Long,
    val isPublished: Boolean = false,
)
