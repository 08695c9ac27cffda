package unnamed

import kotlin.jvm.internal.Ref

/**
 * Cancels and awaits the previously launched job, then launches a new one for the latest value.
 */
class DeferredLauncher(
    val jobRef: Ref.ObjectRef<CoroutineElement?>,
    val scope: TaskScope,
    val transform: ChannelFlowTransform,
    val downstream: ValueCollector
) : ValueCollector {

    override suspend fun emit(value: Any?) {
        val previous = jobRef.element
        // The first value has no earlier job to stop.
        if (previous != null) {
            previous.cancel(FlowCancelledException())
            // Joining after cancel makes the old job finish before the new one launches, so they
            // never run together.
            previous.join()
        }
        jobRef.element = CoroutineStarter.launch(
            scope,
            block = CollectTaskLambda(transform, downstream, value, null, 28.toByte())
        )
    }
}
