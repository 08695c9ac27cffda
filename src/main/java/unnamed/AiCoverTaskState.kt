/*
 * Six states in the server's order; CREATED, QUEUING and PROCESSING mean the task is still
 * running, so polling goes on.
 */
package unnamed

/**
 * State of an AI cover image task as the server reports it. PhotoWizardApi.getTaskStatus maps the
 * server's status string onto these (unknown strings become FAILED); COMPLETED, FAILED and
 * CANCELED end polling.
 */
enum class AiCoverTaskState {
    CREATED,
    QUEUING,
    PROCESSING,
    COMPLETED,
    FAILED,
    CANCELED,
}
