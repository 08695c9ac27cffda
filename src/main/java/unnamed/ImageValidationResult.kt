package unnamed

/**
 * Outcome of checking a picked image before it is uploaded: accepted (ValidationOk) or rejected
 * for a ValidationError (ErrorResult6).
 */
sealed interface ImageValidationResult

/** The image passed every check and may be uploaded. */
object ValidationOk : ImageValidationResult
