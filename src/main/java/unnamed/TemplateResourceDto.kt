/*
 * Describes one downloadable template resource as a serializable record, decoded by
 * TemplateResourceDtoSerializer through the secondary constructor and its seen-field mask. Fields
 * without defaults are required. The others fall back to null, "free", true or an empty string
 * when absent from the input. The file-level suppressions and opt-in let that constructor call the
 * serialization library's internal missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The required elements make up the mask 0x73, which is bits 0, 1, 4, 5 and 6: templateResourceId,
 * type, artifactUrl, sha256 and artifactSizeBytes. For example, a seen mask of 0x33 lacks bit 6,
 * so (0x33 and 0x73) gives 0x33 rather than 0x73. The missing-field exception is then thrown
 * inside the first argument's also block, which runs before any !! on the other arguments can
 * fail.
 */
@Serializable(with = TemplateResourceDtoSerializer::class)
public data class TemplateResourceDto(
    @SerialName(value="templateResourceId")
    val templateResourceId: String,
    @SerialName(value="type")
    val type: String,
    @SerialName(value="name")
    val name: String? = null,
    @SerialName(value="previewUrl")
    val previewUrl: String? = null,
    @SerialName(value="artifactUrl")
    val artifactUrl: String,
    @SerialName(value="sha256")
    val sha256: String,
    @SerialName(value="artifactSizeBytes")
    val artifactSizeBytes: Long,
    @SerialName(value="requiredVipType")
    val requiredVipType: String = "free",
    @SerialName(value="isPublished")
    val isPublished: Boolean = true,
    @SerialName(value="minExtensionVersion")
    val minExtensionVersion: String = ""
) {
    /**
     * Constructor of TemplateResourceDtoSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        templateResourceId: String?,
        type: String?,
        name: String?,
        previewUrl: String?,
        artifactUrl: String?,
        sha256: String?,
        artifactSizeBytes: Long,
        requiredVipType: String?,
        isPublished: Boolean,
        minExtensionVersion: String?,
    ) : this(
        templateResourceId = templateResourceId.also { if ((seen0 and 0x73) != 0x73) throwMissingFieldException(seen0, 0x73, TemplateResourceDtoSerializer.descriptor) }!!,
        type = type!!,
        name = if ((seen0 and 0x4) != 0) name else null,
        previewUrl = if ((seen0 and 0x8) != 0) previewUrl else null,
        artifactUrl = artifactUrl!!,
        sha256 = sha256!!,
        artifactSizeBytes = artifactSizeBytes,
        requiredVipType = if ((seen0 and 0x80) != 0) requiredVipType!! else "free",
        isPublished = if ((seen0 and 0x100) != 0) isPublished else true,
        minExtensionVersion = if ((seen0 and 0x200) != 0) minExtensionVersion!! else "",
    )

    companion object
}
