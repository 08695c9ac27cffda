package unnamed

/**
 * What a packaging template request (categories, templates, an ASR task and its state) gives
 * back: [AsrSuccess] with the body, [ErrorResult4] when the server refused with a business code,
 * or [Failure5] when the request itself failed.
 */
sealed interface AsrResult
