/*
 * Implements TakeableSource by pairing an InMemoryMessageStore with AiRevisionClient calls, each
 * of which needs a token from tokenProvider. Read paths wrap the client in runCatching, so a
 * service failure looks like a miss or an empty page. deleteScript and updateScript are not
 * wrapped, so their failures reach the caller after the local change has already been made.
 * requestChunk never calls the service.
 */
package unnamed

/**
 * The AI copy history kept by the v2 service, with the scripts of this session held in [local]
 * first: a lookup tries the local copy before asking the service, and a removal or a new title is
 * applied locally and then sent. Without a token only the local scripts are known.
 */
class RemoteScriptSource(
    private val client: AiRevisionClient,
    private val tokenProvider: suspend () -> String?,
    private val local: InMemoryMessageStore,
) : TakeableSource {

    override suspend fun lookupByKey(key: String): GeneratedScript? {
        local.lookupByKey(key)?.let { return it }
        val token = tokenProvider() ?: return null
        // A thrown getScriptDetail and a null result both yield null.
        val detail = runCatching { client.getScriptDetail(key, token) }.getOrNull() ?: return null
        // The two values the detail does not supply are passed as null.
        return GeneratedScript(detail.scriptId, taskTypeOf(detail.taskType), detail.title, detail.idea, detail.body, null, null)
    }

    override suspend fun requestChunk(script: GeneratedScript, offset: Long) {
        local.requestChunk(script, offset)
    }

    override suspend fun removeByKey(key: String) {
        local.removeByKey(key)
        val token = tokenProvider() ?: return
        client.deleteScript(key, token)
    }

    // A failed upload of the title reaches the caller, which reports the save as failed.
    override suspend fun saveEntry(scriptId: String, title: String, updatedAtEpochMs: Long) {
        local.saveEntry(scriptId, title, updatedAtEpochMs)
        val token = tokenProvider() ?: return
        client.updateScript(scriptId, null, title, token)
    }

    /** The local scripts and the service's first page, without repeats, newest first. */
    override suspend fun loadAll(): List<HistoryEntry> {
        // Only page 1, with up to 50 rows, is fetched, so remote scripts beyond it do not appear
        // in the list.
        val remote = loadPage(1, 50)
        val localEntries = local.loadAll()
        // The local copy wins on a shared scriptId: local A plus remote A and B gives local A and
        // remote B.
        val remoteOnly = remote.filter { entry -> localEntries.none { it.scriptId == entry.scriptId } }
        return (localEntries + remoteOnly).sortedByDescending { it.updatedAtEpochMs }
    }

    override suspend fun loadPage(page: Int, size: Int): List<HistoryEntry> {
        val token = tokenProvider() ?: return emptyList()
        val rows = runCatching { client.listScripts(page, size, token, null).rows }.getOrDefault(emptyList())
        return rows.map { row ->
            row as V2ScriptRow
            // Service times are in seconds, so 12 becomes 12000 ms and sorts alongside the local
            // updatedAtEpochMs values.
            HistoryEntry(row.scriptId, taskTypeOf(row.taskType), row.title, row.preview, row.updatedAtEpochSec * 1000L, null)
        }
    }

    // The service names the task type by AccessMode.code; an unknown name counts as writing.
    private fun taskTypeOf(code: String): AccessMode =
        AccessMode.values().firstOrNull { it.code == code } ?: AccessMode.WRITE
}
