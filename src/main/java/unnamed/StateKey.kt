package unnamed

/**
 * Identifies an editor element whose UI state is kept apart: Title, CaptionItem, ElementKeyword.
 * Implementations are data classes, so equal keys find the same state.
 */
interface StateKey
