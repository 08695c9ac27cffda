/*
 * Bundles a video URI with an optional subtitle style and a highlight flag.
 */
package unnamed

data class AddCaptionSelection(
    val videoUri: String,
    val selectedDynamicStyle: DynamicSubtitleStyleOption?,
    val smartHighlightEnabled: Boolean,
)
