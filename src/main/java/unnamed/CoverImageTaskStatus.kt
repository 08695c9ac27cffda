/*
 * Five constants without fields, in declaration order from QUEUED to CANCELED.
 */
package unnamed

/** Status of one AI cover image task, as AiCoverManager reads it from the image repository. */
enum class CoverImageTaskStatus {
    QUEUED,
    GENERATING,
    SUCCEEDED,
    FAILED,
    CANCELED,
}
