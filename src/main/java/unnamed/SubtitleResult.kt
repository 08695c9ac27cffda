package unnamed

/**
 * The result of a subtitle request: SuccessResult4 holds the highlights.
 */
abstract class SubtitleResult
