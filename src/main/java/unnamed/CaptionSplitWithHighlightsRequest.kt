/*
 * Serializable request bundling grouped captions, a line width and font configs; highlight configs
 * and split options have defaults.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CaptionSplitWithHighlightsRequest(
    val captions: List<List<CaptionInput>>,
    val lineWidth: Double,
    val defaultFontConfig: FontConfig,
    val highlightFontConfigs: List<FontConfig?>? = null,
    val options: SplitOptions = SplitOptions(false)
)
