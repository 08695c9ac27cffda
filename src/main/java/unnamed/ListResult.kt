package unnamed

/**
 * Outcome of an AI cover list or progress request: Success, Failure4 (a message) or BusinessError2
 * (a server error code with its kind).
 */
interface ListResult
