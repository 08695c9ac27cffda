@file:Suppress("SERIALIZER_NULLABILITY_INCOMPATIBLE")

package unnamed

import unnamed.PackagingTemplateResponse as PackagingTemplateDto

/**
 * A missing items key decodes as null rather than an empty list.
 */
@kotlinx.serialization.Serializable
data class PackagingTemplateListResponse(
    val items: List<PackagingTemplateDto>? = null
)
