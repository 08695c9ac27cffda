package unnamed

/**
 * What a VIP database page has loaded so far (VipDatabaseUiState.content): Loaded phases or
 * LoadedItems; the page renders by the concrete type.
 */
interface LoadState2
