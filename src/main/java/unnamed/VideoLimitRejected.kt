/*
 * A VideoLimitState naming the exceeded limit and an optional maximum duration in milliseconds.
 */
package unnamed

data class VideoLimitRejected(
    val limit: LimitType, val maxDurationMs: Long?
) : VideoLimitState
