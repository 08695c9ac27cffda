/*
 * Immutable bundle of resolved subtitle asset references, registered ids and text-template
 * metrics. Every field defaults to null, empty or zero, so callers set only what they resolved.
 */
package unnamed

data class ResolvedSubtitleAssets(
    val artText: SubtitleAssetRef? = null,
    val textTemplate: SubtitleAssetRef? = null,
    val templateDependencies: List<SubtitleAssetRef> = emptyList(),
    val animationClips: Map<String, String> = emptyMap(),
    val registeredArtTextId: String? = null,
    val registeredTemplateId: String? = null,
    val textTemplateBlockCount: Int = 0,
    val textTemplateBaseSizePx: Pair<Int?, Int?>? = null,
    val textTemplateBlockOverlapMs: Int = 0,
    val textTemplateMaxCharsPerLine: Int = 0,
    val registeredTransitionKeys: Map<String, String> = emptyMap(),
    val missingAssets: List<Any?> = emptyList(),
)
