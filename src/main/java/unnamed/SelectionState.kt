package unnamed

/**
 * What the AI highlight panel offers: [showActions] shows the action bar (only while no caption
 * is selected), [canClearAll] enables its clear-all text (only when some highlight exists).
 */
data class SelectionState(
    @JvmField val showActions: Boolean,
    @JvmField val canClearAll: Boolean,
)
