/*
 * Five states, from IDLE through PENDING and SAVING to SAVED or FAILED.
 */
package unnamed

/** Progress of saving an edit of the shown script; the page reports SAVED and FAILED for a title save. */
enum class SaveStatus {
    IDLE,
    PENDING,
    SAVING,
    SAVED,
    FAILED,
}
