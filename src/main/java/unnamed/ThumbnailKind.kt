/*
 * Two purposes a frame is extracted for. Renaming a constant changes the ThumbnailCache keys, so
 * existing cache entries stop matching.
 */
package unnamed

/**
 * What a cover-timeline frame is taken for. The name is part of ThumbnailCache's cache key; a hero
 * preview takes the exact frame, a timeline thumbnail the nearest sync frame.
 */
enum class ThumbnailKind {
    HERO_PREVIEW,
    TIMELINE_SYNC,
}
