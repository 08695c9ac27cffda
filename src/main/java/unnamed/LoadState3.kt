package unnamed

/**
 * The state of loading a PAG animation file: Loaded2 holds the loaded file.
 */
abstract class LoadState3
