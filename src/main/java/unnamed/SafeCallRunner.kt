/*
 * Runs the supplied suspend block to get a string, then passes it to one of two AiRevisionClient
 * calls. A null from the block, or any Throwable from the call, makes the result null.
 */
package unnamed

class SafeCallRunner(
    private val fetcher: AiRevisionClient,
    private val block: suspend () -> String?
) {
    suspend fun fetchAndSave(feature: String, saveType: CopyKind): AdoptOutcome? {
        val obj = block()
        return obj?.let { try { fetcher.adoptScript(feature, saveType, it) } catch (_: Throwable) { null } }
    }

    suspend fun fetchResult(): QuotaResponse? {
        val obj = block()
        return obj?.let {
            try {
                fetcher.getQuota(it)
            } catch (_: Throwable) {
                null as QuotaResponse?
            }
        }
    }
}
