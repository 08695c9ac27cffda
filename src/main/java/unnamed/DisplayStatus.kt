/*
 * Seven states fall into three groups: pending, succeeded and failed. An exhaustive when must list
 * all seven.
 */
package unnamed

/**
 * How an AI cover history card shows its project: still waiting or generating, succeeded (with
 * its images active, some expiring soon, or all expired), or failed (retryable or for good).
 */
enum class DisplayStatus {
    QUEUED,
    GENERATING,
    SUCCEEDED_ACTIVE,
    SUCCEEDED_EXPIRING,
    SUCCEEDED_EXPIRED,
    FAILED_RETRYABLE,
    FAILED_FINAL,
}
