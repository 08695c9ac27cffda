/*
 * Asynchronous store of text items: suspend calls load every item, or a range as a Flow, look up,
 * save and remove entries by key with Boolean results, and fetch a chunk for a generated script.
 * Only loadFirst has a body, built on loadAll; every other member is left to implementers.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface ItemSource2 {
    suspend fun loadAll(): List<BaseTextInfo>

    suspend fun loadPage(startIndex: Int, endIndex: Int): Flow<ScrollScope2>

    // Only MODE_ALL loads items; any other mode yields an empty list.
    suspend fun loadFirst(mode: Int, count: Int): List<BaseTextInfo> {
        if (mode != MODE_ALL) {
            return emptyList()
        }
        // take returns fewer items when loadAll has fewer than count. A negative count throws
        // IllegalArgumentException.
        return loadAll().take(count)
    }

    suspend fun lookupByKey(id: String): BaseTextInfo?

    suspend fun saveEntry(id: String, item: String, position: Long): Boolean

    suspend fun removeByKey(id: String): Boolean

    suspend fun requestChunk(signGenRes: GeneratedScript, page: Long): TTSChunkEncryptResp

    companion object {
        internal const val MODE_ALL = 1
    }
}
