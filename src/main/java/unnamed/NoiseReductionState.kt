package unnamed

/**
 * State of a video noise-reduction run as the player publishes it: progress while it runs, then
 * success (NoiseReductionSuccess) or failure. The success class lives in another package, so this
 * parent is abstract rather than sealed.
 */
abstract class NoiseReductionState
