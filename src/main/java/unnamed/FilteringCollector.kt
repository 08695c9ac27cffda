/*
 * Forwards a value to source only when its task equals key. Kind 0 casts the value to
 * DownloadTaskEvent, and any other kind casts it to DownloadFailedState.
 */
package unnamed

class FilteringCollector(val source: ValueCollector, val key: DownloadTask, val kind: Byte) : ValueCollector {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null value or one of another type makes the cast throw instead of being skipped.
            0.toByte() -> if ((value as DownloadTaskEvent).task == key) {
                source.emit(value)
            }
            else -> if ((value as DownloadFailedState).task == key) {
                source.emit(value)
            }
        }
    }
}
