package unnamed

/**
 * Outcome of an AI removal task published to AiRemovalViewModel's result flow: the source
 * [UriPayload] to process, or an [ErrorResult3] naming why the task failed.
 */
abstract class StyleResult
