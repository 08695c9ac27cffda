@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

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
@Serializable(with = TemplateFontDtoSerializer::class)
data class TemplateFontDto(
    @JvmField
    val fontId: String,
    @JvmField
    val name: String? = null,
    @JvmField
    val previewUrl: String? = null,
    @JvmField
    val artifactUrl: String,
    @JvmField
    val sha256: String,
    @JvmField
    val artifactSizeBytes: Long,
    @JvmField
    val isPublished: Boolean = false,
) {
    /**
     * Constructor of TemplateFontDtoSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        fontId: String?,
        name: String?,
        previewUrl: String?,
        artifactUrl: String?,
        sha256: String?,
        artifactSizeBytes: Long,
        isPublished: Boolean,
    ) : this(
        fontId = fontId.also { if ((seen0 and 0x39) != 0x39) throwMissingFieldException(seen0, 0x39, TemplateFontDtoSerializer.INSTANCE.descriptor) }!!,
        name = if ((seen0 and 0x2) != 0) name else null,
        previewUrl = if ((seen0 and 0x4) != 0) previewUrl else null,
        artifactUrl = artifactUrl!!,
        sha256 = sha256!!,
        artifactSizeBytes = artifactSizeBytes,
        isPublished = if ((seen0 and 0x40) != 0) isPublished else false,
    ) {
    }
}
