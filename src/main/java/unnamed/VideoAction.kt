package unnamed

/**
 * What to do with a picked video: ProceedAction goes on with its Uri.
 */
interface VideoAction
