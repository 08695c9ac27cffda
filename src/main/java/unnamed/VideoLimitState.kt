package unnamed

/**
 * What the packaging template panel reports back through its onAction callback after checking a
 * picked video; VideoLimitRejected (a failed length, size or format check) is one such outcome.
 */
interface VideoLimitState
