/*
 * Describes one packaging template: an identifier, display name and description, cover, animated
 * cover and preview video links, the VIP type it requires, and a package link with its MD5
 * checksum. Every property is a nullable String that defaults to null and is exposed as a plain
 * Java field. The secondary constructor takes a bitmask of the elements that were read and keeps a
 * passed value only where its bit is set, from bit 0 for packagingTemplateId up to bit 8 for
 * packageMd5.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialization uses PackagingTemplateResponseSerializer instead of a generated serializer; in the
 * secondary constructor, seen0 = 0x3 keeps only packagingTemplateId and name and sets the other
 * seven properties to null, whatever values are passed.
 */
@Serializable(with = PackagingTemplateResponseSerializer::class)
data class PackagingTemplateResponse(
    @JvmField
    val packagingTemplateId: String? = null,
    @JvmField
    val name             : String? = null,
    @JvmField
    val description      : String? = null,
    @JvmField
    val coverUrl         : String? = null,
    @JvmField
    val animatedCoverUrl : String? = null,
    @JvmField
    val previewVideoUrl  : String? = null,
    @JvmField
    val requiredVipType  : String? = null,
    @JvmField
    val packageUrl       : String? = null,
    @JvmField
    val packageMd5       : String? = null,
) {
    /**
     * Constructor of PackagingTemplateResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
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
    ) : this(
        packagingTemplateId = if ((seen0 and 0x1) != 0) packagingTemplateId else null,
        name = if ((seen0 and 0x2) != 0) name else null,
        description = if ((seen0 and 0x4) != 0) description else null,
        coverUrl = if ((seen0 and 0x8) != 0) coverUrl else null,
        animatedCoverUrl = if ((seen0 and 0x10) != 0) animatedCoverUrl else null,
        previewVideoUrl = if ((seen0 and 0x20) != 0) previewVideoUrl else null,
        requiredVipType = if ((seen0 and 0x40) != 0) requiredVipType else null,
        packageUrl = if ((seen0 and 0x80) != 0) packageUrl else null,
        packageMd5 = if ((seen0 and 0x100) != 0) packageMd5 else null,
    ) {
    }
}
