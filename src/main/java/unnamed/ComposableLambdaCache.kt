/*
 * Caches one TrackedLambda handle per key. cachedLambda reuses the stored QueueEntry only when
 * both its version and param match, and otherwise replaces that entry. lookup returns the cached
 * param, or falls back to the slot table from slotsProvider.
 */
package unnamed

internal class ComposableLambdaCache(
    val factory: ViewCallback,
    private val slotsProvider: () -> GroupAdapter,
) {

    private val cache: EntryMap = EntryMap()

    fun cachedLambda(version: Int, key: Any?, param: Any?): Function2<*, *, *> {
        val existing = cache[key] as QueueEntry?
        if (existing != null && existing.priority == version && existing.second == param) {
            existing.handle?.let { return it }
            // The handle is built on first request and stored on the entry, so later matching
            // calls return the same TrackedLambda.
            return TrackedLambda(818252804, LambdaDispatcher2(existing.owner, existing, 2), true)
                .also { existing.handle = it }
        }
        val created = QueueEntry(this, version, key, param)
        cache.put(key, created)
        created.handle?.let { return it }
        return TrackedLambda(818252804, LambdaDispatcher2(this, created, 2), true)
            .also { created.handle = it }
    }

    fun lookup(key: Any?): Any? {
        if (key == null) return null
        (cache[key] as QueueEntry?)?.let { return it.second }
        val slots = slotsProvider()
        val idx = slots.indexOf(key)
        return if (idx != -1) slots.getExtra(idx) else null
    }
}
