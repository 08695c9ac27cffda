/*
 * UNKNOWN comes first with ordinal 0; the three specific kinds follow it.
 */
package unnamed

/**
 * What a failed prohibited-word request came back with; BackgroundPreviewUtils.toErrorKind maps
 * the server codes 1220, 1260 and 1261 onto it and everything else to UNKNOWN.
 */
enum class ErrorCode3 {
    UNKNOWN,
    INSUFFICIENT_QUOTA,
    DETECTION_SESSION_EXPIRED,
    CONTENT_RISK,
}
