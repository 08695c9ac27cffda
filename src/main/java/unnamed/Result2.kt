package unnamed

/**
 * Outcome of a request that the callers branch on: a success carrying the value, or one of the
 * failure kinds (Failure, Failure3, BusinessError).
 */
interface Result2
