/*
 * Hands block a collector over the holder's completion signal. If block returns without
 * collecting, it raises an illegal-state error.
 */
package unnamed

internal object ProgressCollector {
    suspend fun collect(
        scope: c44,
        block: suspend (SafeFlowCollector) -> Unit,
        holder: SharedStateHolder
    ) {
        var hasCollected = false
        block(
            SafeFlowCollector(SignalFlow(holder.payload as CompletionSignal, true)) { hasCollected = true }
        )
        // Only the collector's callback sets the flag.
        if (!hasCollected) {
            Logger.illegalState("You must collect the progress flow")
        }
    }
}
