package unnamed

/**
 * Whether the speech follower is stalled (hearing speech it cannot place in the script) and for
 * how long, in seconds.
 */
data class StallStatus2(
    val stalled: Boolean,
    val sinceSeconds: Double,
)
