/*
 * Seven constants carrying no data; adding one means deciding whether it belongs in the text-track
 * list.
 */
package unnamed

/** A project feature; EffectsPreviewHandler.TEXT_TRACK_FEATURES lists the ones that touch the text tracks. */
enum class ProjectFeature {
    EDITABLE_SUBTITLES,
    TRIMMED_BLOCKS,
    PROJECT_TRIM,
    HIGHLIGHTS,
    CAPTION_STYLE,
    HIGHLIGHT_STYLE,
    PUNCTUATION_HIDING,
}
