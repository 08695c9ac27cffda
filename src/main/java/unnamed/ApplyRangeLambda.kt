package unnamed

/**
 * A suspending wrapper that passes both bounds to applyRange unchanged.
 */
suspend fun ListState2.runApplyRange(from: Int, to: Int) {
    applyRange(from, to)
}
