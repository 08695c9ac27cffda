package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Binds an emitter to the snapshot list that its collected events feed.
 */
internal class ShareLambda(
    val event: EventEmitter,
    val lambda: SnapshotStateList<Any>,
    val init: Byte,
) {
    // Collects the emitter's flow into the list; [init] selects the collector's variant.
    suspend fun collect() {
        event.events.collect(SnapshotListCollector(lambda, init))
    }
}
