/*
 * Two orientation values; Landscape is declared first, so its ordinal is 0.
 */
package unnamed

/**
 * Whether a video's picture is wider than tall (after its rotation is applied); equal sides count
 * as Portrait.
 */
enum class VideoOrientation {
    Landscape,
    Portrait,
}
