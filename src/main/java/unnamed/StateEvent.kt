package unnamed

/**
 * An event of the AI cover editor (a ratio picked, an album image picked, the preview sizes
 * known), handed to its state reducer.
 */
interface StateEvent
