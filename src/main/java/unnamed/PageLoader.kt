/*
 * Appends the next page from source.api to items, dropping ids already present. The refreshing,
 * loadingMore and hasMore values gate each call, and nextPage records progress.
 */
package unnamed

/** Loads the next page of items, guarding against concurrent loads. */
class PageLoader(
    val source: CopyQuotaManager,
    val refreshing: qu8<Boolean>,
    val loadingMore: qu8<Boolean>,
    val hasMore: qu8<Boolean>,
    val nextPage: qu8<Int>,
    val items: qu8<List<PageItem>>,
) : ry5<Pair<*, *>> {
    suspend fun loadPage(item: Pair<*, *>) {
        // No load starts during a refresh or another load, or after a short page has ended paging.
        if (refreshing.getValue() || loadingMore.getValue() || !hasMore.getValue()) return
        loadingMore.setValue(true)
        val current = nextPage.getValue()
        try {
            val next = current + 1
            val loaded = source.api.fetch(next, 10)
            val existingIds = items.getValue().asSequence().map { it.id }.toSet()
            val fresh = loaded.filter { it.id !in existingIds }
            items.setValue(items.getValue() + fresh)
            nextPage.setValue(next)
            // A page under the requested 10 items ends paging; for example, 7 items sets hasMore
            // to false.
            hasMore.setValue(loaded.size >= 10)
        } finally {
            // This runs in finally, so a failed fetch still clears loadingMore and leaves nextPage
            // unchanged.
            loadingMore.setValue(false)
        }
    }

    override suspend fun b(value: Pair<*, *>) = loadPage(value)
}
