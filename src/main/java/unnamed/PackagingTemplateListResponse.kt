/*
 * List wrapper whose items stay null when the field is absent from the input.
 */
@file:Suppress("SERIALIZER_NULLABILITY_INCOMPATIBLE")

package unnamed

@kotlinx.serialization.Serializable
data class PackagingTemplateListResponse(
    val items: List<PackagingTemplateResponse>? = null
)
