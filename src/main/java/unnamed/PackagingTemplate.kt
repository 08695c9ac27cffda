/*
 * Describes a downloadable packaging template: its media URLs, package checksum, required VIP tier
 * and optional definition. Deserialization goes through PackagingTemplateSerializer, and the
 * secondary constructor fills in defaults for fields absent from the input, so only
 * packagingTemplateId must be present. isSvip is derived from requiredVipType.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mask example: seen0 = 0x3 means the id and name were read, so the other strings keep their
 * defaults, requiredVipType becomes "free", isSvip is false and definition stays null. seen0 = 0x2
 * throws because bit 0x1 is clear. A set bit that arrives with a null value fails the !! check.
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
  val definition: TemplateMeta? = null
) {
  /** True when the template requires an SVIP membership. */
  val isSvip: Boolean get() = requiredVipType == "svip"

  /**
   * Constructor of PackagingTemplateSerializer: bit i of the seen mask is set when element i was
   * read; an element that was not read keeps its default, and a missing packagingTemplateId throws.
   */
  @OptIn(kotlinx.serialization.InternalSerializationApi::class)
  constructor(
    seen0: Int,
    packagingTemplateId: String?,
    name: String?,
    description: String?,
    coverUrl: String?,
    animatedCoverUrl: String?,
    previewVideoUrl: String?,
    requiredVipType: String?,
    packageUrl: String?,
    packageMd5: String?,
    definition: TemplateMeta?,
  ) : this(
    packagingTemplateId = packagingTemplateId.also { if ((seen0 and 0x1) != 0x1) kotlinx.serialization.internal.throwMissingFieldException(seen0, 0x1, PackagingTemplateSerializer.descriptor) }!!,
    name = if ((seen0 and 0x2) != 0) name!! else "",
    description = if ((seen0 and 0x4) != 0) description!! else "",
    coverUrl = if ((seen0 and 0x8) != 0) coverUrl!! else "",
    animatedCoverUrl = if ((seen0 and 0x10) != 0) animatedCoverUrl!! else "",
    previewVideoUrl = if ((seen0 and 0x20) != 0) previewVideoUrl!! else "",
    requiredVipType = if ((seen0 and 0x40) != 0) requiredVipType!! else "free",
    packageUrl = if ((seen0 and 0x80) != 0) packageUrl!! else "",
    packageMd5 = if ((seen0 and 0x100) != 0) packageMd5!! else "",
    definition = if ((seen0 and 0x200) != 0) definition else null,
  )
}
