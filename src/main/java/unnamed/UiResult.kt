package unnamed

/**
 * The result a screen shows for a request: FailureResult carries the network error.
 */
interface UiResult
