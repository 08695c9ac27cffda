/*
 * Predicate that keeps only entries whose id is not yet a key in the cache's entries map.
 */
package unnamed

class KeyAbsentFilter(
    val cache: EntryCache
) : (Entry) -> Boolean {
    override fun invoke(entry: Entry): Boolean {
        return !cache.entries.containsKey(entry.id)
    }
}
