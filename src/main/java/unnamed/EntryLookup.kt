/*
 * Implementations supply getFirstEntry; the interface sets no rule for unknown keys.
 */
package unnamed

/**
 * Looks up the entry that a key resolves to.
 */
interface EntryLookup {
    fun getFirstEntry(s: String): SortedMapEntry
}
