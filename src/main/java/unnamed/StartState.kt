package unnamed

/**
 * The outcome of starting a flow: StartFailed carries the network error.
 */
interface StartState
