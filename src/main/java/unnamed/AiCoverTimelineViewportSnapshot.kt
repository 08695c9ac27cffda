/*
 * Immutable snapshot of timeline time in whole seconds, visible item indices and scroll state.
 */
package unnamed

internal data class AiCoverTimelineViewportSnapshot(
    val currentTimeSeconds: Int,
    val visibleItemIndices: List<Int>,
    val isScrollInProgress: Boolean
)
