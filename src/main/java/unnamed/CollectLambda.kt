package unnamed

// Collects the emitter's events into a fresh list through the observer for the given variant.
fun CollectLambda(variant: Byte, holder: EventEmitter, source: MutableValue): suspend (TaskScope) -> Unit = {
    val filterList = ArrayList<Any?>()
    val hotEvents = holder.events
    val collector = ListEmptyObserver(filterList, source, variant)
    EventChannel.emit(hotEvents, collector)
}
