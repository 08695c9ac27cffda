/*
 * Runs a suspending decode while holding an IndexedSlot, taking the slot before the work starts
 * and giving it back whether the work returns or throws.
 */
package unnamed

class SuspendFetcher(val source: StatementBinder, val handler: FetchOptions, val resource: IndexedSlot) : SuspendTask {

    override suspend fun awaitResult(): DecodeResult {
        val resource = this.resource
        resource.acquire()
        val result: DecodeResult
        try {
            val runSuspending = FileCodecUtils.runSuspending(SwitchableFunction0(6, this))
            // A result of another type throws ClassCastException inside the try, so the slot is
            // still released.
            result = runSuspending as DecodeResult
        } catch (th: Throwable) {
            resource.release()
            throw th
        }
        resource.release()
        return result
    }
}
