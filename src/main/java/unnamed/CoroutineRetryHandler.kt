/*
 * Runs metadata extraction for one source inside an interruptible block while holding a slot, and
 * releases the slot whether extraction returns or throws.
 */
package unnamed

class CoroutineRetryHandler(
    private val retrieval: SourceResource,
    private val optionsConfig: DecodeOptions,
    private val dataStoreCacher: IndexedSlot,
    private val cacheManager: CacheManager
) : SuspendCallback<DecodedImage> {
    
    override suspend fun execute(): DecodedImage {
        // Acquire sits outside the try, so a failed acquire never reaches release.
        dataStoreCacher.acquire()
        return try {
            runInterruptibleBlock {
                extractMetadata(retrieval, optionsConfig, cacheManager)
            }
        } finally {
            dataStoreCacher.release()
        }
    }
}
