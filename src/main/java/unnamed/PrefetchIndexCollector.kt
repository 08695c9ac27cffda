/*
 * Turns each viewport snapshot into an ordered list of indexes to prefetch, then reconciles the
 * host's jobs and states maps with that list. lastIndex is shared between calls and holds the
 * previous first visible index, which sets the scroll direction. Loads start only for listed
 * indexes that have no result, no loading marker and no active job. Anything not listed is
 * cancelled and dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class PrefetchIndexCollector(
    private val lastIndex: Ref.IntRef,
    private val itemCount: Int,
    private val maxIndex: Int,
    private val thumbnailHost: ThumbnailHost,
) : FlowCollector<AiCoverTimelineViewportSnapshot> {
    override suspend fun emit(snapshot: AiCoverTimelineViewportSnapshot) {
        val firstVisible = snapshot.firstVisible
        // An unchanged first visible index counts as forward.
        val direction = if (firstVisible >= lastIndex.element) Direction.FORWARD else Direction.BACKWARD
        lastIndex.element = firstVisible
        val visibleSet = snapshot.visibleIndexes
        val target = if (itemCount <= 0) {
            emptyList()
        } else {
            // Clamped into range: firstVisible 12 with itemCount 10 gives 9.
            val focusIndex = (firstVisible / 1.0f)
                .roundToInt()
                .coerceIn(0, itemCount - 1)
            val visibleIndexes = visibleSet
                .filter { it in 0..<itemCount }
                .distinct()
                .sorted()
            // The order is the focus, its two neighbours, the visible items, then four indexes
            // beyond the visible edge in the scroll direction. Forward example with visible
            // [3,4,5], firstVisible 3 and itemCount 20: 3,2,4,3,4,5,6,7,8,9 becomes
            // 3,2,4,5,6,7,8,9, because distinct keeps first occurrences.
            val sections = mutableListOf<Int>()
            sections += focusIndex
            sections += focusIndex - 1
            sections += focusIndex + 1
            sections += visibleIndexes
            val start: IntProgression
            when (direction) {
                Direction.FORWARD -> {
                    val anchor = visibleIndexes.maxOrNull() ?: focusIndex
                    start = (anchor + 1)..<(anchor + 5)
                }

                Direction.BACKWARD -> {
                    val anchor = visibleIndexes.minOrNull() ?: focusIndex
                    start = (anchor - 1) downTo (anchor - 4)
                }
            }
            sections += start
            sections
                .filter { it in 0..<itemCount }
                .distinct()
                .map { it.coerceAtMost(maxIndex) }
        }
        val jobs = thumbnailHost.jobs
        val cache = thumbnailHost.states
        if (thumbnailHost.source != null && thumbnailHost.config != null) {
            for (index in target) {
                val state = cache[index]
                if (state is PathResult || state is LoadState) continue
                val job = jobs[index]
                if (job != null && job.isActive) continue
                // Marked before launching, so later snapshots skip this index while the job
                // starts.
                cache[index] = LoadState
                jobs[index] = thumbnailHost.scope.launch {
                    thumbnailHost.loadThumbnail(index)
                }
            }
        }
        val allowed = target.toSet()
        // Iterates over a copied key list so entries can be removed inside the loop. This pruning
        // runs even when source or config is null.
        jobs.keys.toList().forEach { index ->
            if (index !in allowed) {
                jobs.remove(index)?.cancel()
                cache.remove(index)
            }
        }
        cache.c.toList().forEach { index ->
            if (index !in allowed) {
                cache.remove(index)
            }
        }
    }
}
