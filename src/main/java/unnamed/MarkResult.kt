/*
 * Six outcomes with no data; callers tell them apart only by which constant they receive.
 */
package unnamed

/** Outcome of claiming an in-app config (InAppConfigManager.claimConfig). */
enum class MarkResult {
    Succeeded,
    AlreadyConsumed,
    Retryable,
    TransientServerFailure,
    CallError,
    NetworkFailure,
}
