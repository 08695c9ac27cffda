package unnamed

/**
 * The video a model screen is opened with: UnavailableVideoArg when the model cannot be used.
 */
interface VideoArg
