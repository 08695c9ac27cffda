/*
 * Two outcomes only: every failure other than code 104 becomes NetworkError.
 */
package unnamed

/** Why starting a removal task failed: error code 104 (points could not be deducted) or any other request failure (ProjectTaskManager.removeWithAllowance). */
enum class TaskFailureReason {
    DeductPointsFail,
    NetworkError,
}
