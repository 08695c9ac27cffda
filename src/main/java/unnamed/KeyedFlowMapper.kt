package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sits in front of delegate and reshapes or filters each value according to kind.
 */
class KeyedFlowMapper(
	delegate : FlowCollector<Any?>,
    key : String,
    kind : Byte
) : FlowCollector<Any?>
{
    val key : String
    // 0: emits the list stored under key; otherwise forwards values whose task id equals key
    val kind : Byte
    val delegate : FlowCollector<Any?>

    override suspend fun emit(
        t : Any?
    ) {
        when (kind) {
        // A missing key or a null entry sends an empty list, never null. A value that is not a Map
        // throws ClassCastException.
        0.toByte() -> 
            delegate.emit(((t as Map<*, *>)[key] as List<*>?) ?: emptyList<Any?>())
        else -> 
            if ((t as ProgressState3).task.id == key)
                delegate.emit(t)
        }
    }

    init {
        this.delegate = delegate
        this.key = key
        this.kind = kind
    }
}
