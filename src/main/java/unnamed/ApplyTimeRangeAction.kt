/*
 * Runs as a no-argument callback that copies a fixed start and end into a shared constraints
 * cache, then hands the cache to the range listener.
 */
package unnamed

private class ApplyTimeRangeAction(
    private val editor: NodeCoordinator,
    private val start: Long,
    private val end: Long,
    private val holder: FlagChecker
) : () -> Unit {

    override fun invoke() {
        val cache = editor.constraintsCache
        cache.active = false
        cache.start = start
        cache.end = end
        // The listener may be null, in which case the cache is still updated but nobody is told.
        val commit = holder.viewState.rangeListener()
        commit?.invoke(cache)
    }
}
