package unnamed

/** Why creating an AI removal task failed, from the server code or the upload. */
enum class TaskErrorType {
    CreateTaskFail,
    DeductPointsFail,
    DurationExceedEntitlement,
    FeatureNotAvailable,
    UploadFail,
}
