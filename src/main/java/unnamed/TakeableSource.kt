/*
 * Declares the suspend operations of the script history: lookup, save, rename, removal and
 * listing. Implementers supply all of them except takeItems, which pages in memory over loadAll.
 * For example, page 2 with size 10 skips the first 10 entries and keeps the next 10. A page past
 * the end gives an empty list.
 */
package unnamed

/**
 * The AI copy history: the scripts written, rewritten or refined, each with the time it was last
 * saved, newest first.
 */
interface TakeableSource {

    /** The stored script with this id, or null. */
    suspend fun lookupByKey(key: String): GeneratedScript?

    /** Stores [script] (a refinement keeps its document's task type and title) as saved at [offset], in epoch ms. */
    suspend fun requestChunk(script: GeneratedScript, offset: Long)

    suspend fun removeByKey(key: String)

    /** Gives the stored script [scriptId] the new [title], saved at [updatedAtEpochMs]. */
    suspend fun saveEntry(scriptId: String, title: String, updatedAtEpochMs: Long)

    /** Every entry, newest first. */
    suspend fun loadAll(): List<HistoryEntry>

    /** The entries of 1-based [page], [size] to a page. */
    suspend fun loadPage(page: Int, size: Int): List<HistoryEntry>

    /** The entries of 1-based [page] of [loadAll], [size] to a page; empty past the last one. */
    suspend fun takeItems(page: Int, size: Int): List<HistoryEntry> =
        loadAll().drop((page - 1) * size).take(size)
}
