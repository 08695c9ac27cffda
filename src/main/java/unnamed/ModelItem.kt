package unnamed

/**
 * One weighted item of a collection; applyItemUpdate replaces the [weight] of the item whose [id]
 * matches.
 */
data class ModelItem(val id: String, val weight: Float)
