package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only packagingTemplateId is required when decoding; other fields default to empty strings, the
 * "free" tier and a null definition.
 */
@Serializable(with = PackagingTemplateSerializer::class)
data class PackagingTemplate(
  val packagingTemplateId: String,
  @SerialName("name") val name: String = "",
  @SerialName("description") val description: String = "",
  @SerialName("coverUrl") val coverUrl: String = "",
  @SerialName("animatedCoverUrl") val animatedCoverUrl: String = "",
  @SerialName("previewVideoUrl") val previewVideoUrl: String = "",
  @SerialName("requiredVipType") val requiredVipType: String = "free",
  @SerialName("packageUrl") val packageUrl: String = "",
  @SerialName("packageMd5") val packageMd5: String = "",
  val definition: Template2? = null
) {
  /** True when the template requires an SVIP membership. */
  val isSvip: Boolean get() = requiredVipType == "svip"
}
