/*
 * Serializable record of one editing project. Metadata, video, template, canvas, trim, caption
 * settings and beauty must be supplied. Every list and map section defaults to empty, highlights
 * defaults to Highlights(null, null) and packagingTemplate defaults to null, so omitted sections
 * still construct.
 */
package unnamed

@Serializable
data class TeditProject(
    val metadata: ProjectMetadata,
    val asrResult: List<Any?> = emptyList(),
    val video: Video,
    val captions: List<Any?> = emptyList(),
    val highlights: Highlights = Highlights(null, null),
    val titles: List<Any?> = emptyList(),
    val styles: Map<String, Any?> = emptyMap(),
    val transforms: Map<String, Any?> = emptyMap(),
    val template: Template,
    val canvas: Canvas2,
    val trim: Trim,
    val settings: CaptionSettings,
    val beauty: Beauty,
    val packagingTemplate: PackagingTemplate? = null,
    val advancedStyles: Map<String, Any?> = emptyMap(),
    val keywords: List<Any?> = emptyList(),
    val audios: List<Any?> = emptyList(),
    val overlays: List<Any?> = emptyList()
)
