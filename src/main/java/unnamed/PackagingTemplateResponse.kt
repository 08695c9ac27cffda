package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so missing JSON keys decode to null.
 */
@Serializable
data class PackagingTemplateResponse(
    val packagingTemplateId: String? = null,
    val name             : String? = null,
    val description      : String? = null,
    val coverUrl         : String? = null,
    val animatedCoverUrl : String? = null,
    val previewVideoUrl  : String? = null,
    val requiredVipType  : String? = null,
    val packageUrl       : String? = null,
    val packageMd5       : String? = null,
)
