package unnamed

import unnamed.TemplateMeta as Template2

/**
 * assetPaths is a LinkedHashMap, so iterating it keeps insertion order.
 */
data class StreamedTemplatePackage(
    val template: Template2,
    val assetPaths: LinkedHashMap<*, *>,
    val contentHash: String
)
