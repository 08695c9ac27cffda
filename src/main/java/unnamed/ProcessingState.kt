/*
 * Rows store the constant's name, so renaming a constant breaks reading saved rows, and reordering
 * breaks the stage checks that rely on the order.
 */
package unnamed

/**
 * Stage of an AI removal task on the server, stored in the AiRemovalProject table by name. The
 * order is relied on: 0 and 1 are waiting (shown as queuing), 2 is processing, 3 and 4 are the
 * failures (only FailedCanRetry can be retried), 5 is finished.
 */
enum class ProcessingState {
    PreProcessing,
    Queuing,
    Processing,
    FailedCanRetry,
    FailedCannotRetry,
    Success,
}
