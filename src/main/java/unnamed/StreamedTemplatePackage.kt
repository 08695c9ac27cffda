/*
 * Bundles a template's metadata with its asset path map and content hash.
 */
package unnamed

data class StreamedTemplatePackage(
    val template: TemplateMeta,
    val assetPaths: LinkedHashMap<*, *>,
    val contentHash: String
)
