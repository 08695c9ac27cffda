package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent optional keys take the defaults below; templateResourceId, type, artifactUrl, sha256 and
 * artifactSizeBytes must be present or decoding fails.
 */
@Serializable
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
    companion object
}
