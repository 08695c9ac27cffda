package unnamed

import unnamed.SortedMapEntry as EntryRecord

/**
 * Looks up the entry that a key resolves to.
 */
interface EntryLookup {
    fun getFirstEntry(s: String): EntryRecord
}
