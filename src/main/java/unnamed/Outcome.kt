package unnamed

/**
 * The result of loading a background item: SuccessResult2 with the item, or ErrorState2 with a message.
 */
abstract class Outcome
