package unnamed

/**
 * The result of an operation that yields a T: Failure7 carries the failure message.
 */
abstract class SealedResult<out T>
