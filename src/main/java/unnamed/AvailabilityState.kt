package unnamed

/**
 * How a local matcher's model availability resolved (LocalMatchManager.finishRecovery), e.g.
 * Unavailable with its error category.
 */
interface AvailabilityState
