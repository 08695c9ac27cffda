package unnamed

/**
 * An action the home screen runs: WriteEntrySource opens the writing entry.
 */
interface HomeAction
