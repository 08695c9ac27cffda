/*
 * Five failure causes. Inserting an entry mid-list would shift ordinals and pair each cause with
 * the wrong message.
 */
package unnamed

/**
 * Why creating an AI removal task failed, from the server code or the upload. TaskActionCoroutine picks
 * its message by ordinal, so the order is fixed.
 */
enum class TaskErrorType {
    UploadFail,
    CreateTaskFail,
    DeductPointsFail,
    DurationExceedEntitlement,
    FeatureNotAvailable,
}
