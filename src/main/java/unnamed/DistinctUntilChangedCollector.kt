package unnamed

import kotlin.jvm.internal.Ref

class DistinctUntilChangedCollector(
    @JvmField val distinctFlow: DistinctFlow,
    @JvmField val previousKey: Ref.ObjectRef<Any?>,
    @JvmField val collector: Collector<Any?>,
) : Collector<Any?> {
    // Forwards the value only when its key differs from the last forwarded key.
    override suspend fun emit(value: Any?) {
        val key = distinctFlow.keySelector.invoke(value)
        val previous = previousKey.element
        // NullMarker.NULL means nothing forwarded yet, so the first value always passes; keys
        // compare with equals.
        if (previous !== NullMarker.NULL && previous == key) {
            return
        }
        previousKey.element = key
        collector.emit(value)
    }
}
