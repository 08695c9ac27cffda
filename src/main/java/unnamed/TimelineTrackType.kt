/*
 * The five kinds of track on the editor timeline, one constant per row.
 */
package unnamed

/**
 * The tracks of the editor timeline: one row each for captions, titles, keywords, overlays and
 * audio. A timeline element belongs to exactly one of them.
 */
enum class TimelineTrackType {
    CAPTION,
    TITLE,
    KEYWORD,
    OVERLAY,
    AUDIO,
}
