/*
 * Puts a remote script API in front of a local AiCopywritingSource, using the user key from
 * userKeyProvider. Without a key, calls fall back to the local source or return early. Listing
 * calls cache the raw rows in itemsById and keep the server's cursor, so loadPage beyond page 1
 * relies on an earlier page-1 or loadAll call. lookupByKey reads those cached rows to keep list
 * titles and previews when detail responses lack them. Writes and deletes reach both stores.
 */
package unnamed

class TitleGenerator(
    private val api: AiRevisionClient,
    private val userKeyProvider: suspend () -> String?,
    private val aiSource: AiCopywritingSource
) : TakeableSource {
    /**
     * Raw rows from every listing, keyed by scriptId; never cleared, so a repeated id keeps its
     * latest row.
     */
    private val itemsById = mutableMapOf<String, V2ScriptRow>()
    /**
     * Cursor from the last listing response; blank means none is usable.
     */
    private var nextCursor = ""

    /**
     * The local store is written first; the remote update sends the body with a null title, and
     * its failures are discarded.
     */
    override suspend fun requestChunk(chunk: GeneratedScript, bodyWrite: Long) {
        aiSource.requestChunk(chunk, bodyWrite)
        val key = userKeyProvider() ?: return
        runCatching { api.updateScript(chunk.scriptId, chunk.body, null, key) }
    }

    override suspend fun lookupByKey(taskId: String): GeneratedScript? {
        // A local hit wins; the server is asked only on a miss.
        aiSource.lookupByKey(taskId)?.let { return it }
        val key = userKeyProvider() ?: return null
        val cachedRow = itemsById[taskId]
        val cachedTitle = cachedRow?.let { it.toTopicItem().title }.orEmpty()
        val taskTypeLabel = cachedRow?.taskType?.let { localizedLabel(it) }
        // Set only inside the detail attempt, so it stays false when getScriptDetail throws and
        // the summary fallback is used.
        var titleEdited = false
        return runCatching {
            val detail = api.getScriptDetail(taskId, key)
            titleEdited = detail.titleEdited
            val result = detail.toTitleResult()
            // A blank detail body falls through to the summary endpoint instead.
            if (result.body.isNotBlank()) {
                // Labeled task types keep the cached list title unless the user edited the title
                val title = if (taskTypeLabel != null && !detail.titleEdited && cachedTitle.isNotBlank()) {
                    cachedTitle
                } else {
                    val rawTitle = detail.title.ifBlank { cachedRow?.title.orEmpty() }
                    MiscHelper.normalizeTitle(rawTitle, detail.body, taskTypeLabel != null, detail.titleEdited)
                }
                result.copy(title = title)
            } else {
                api.getScriptSummary(taskId, key).toTitleResult(cachedRow)
            }
        }.getOrElse {
            // Any failure above, including the summary call in the else branch, gets one more
            // summary attempt; a second failure yields null.
            runCatching { api.getScriptSummary(taskId, key).toTitleResult(cachedRow) }.getOrNull()
        }?.let { item ->
            val title = if (taskTypeLabel == null || cachedTitle.isBlank() || titleEdited) {
                item.title.ifBlank { cachedTitle }
            } else {
                cachedTitle
            }
            val body = item.body.ifBlank { cachedRow?.preview.orEmpty() }
            item.copy(title = title, body = body)
        }
    }

    override suspend fun loadAll(): List<HistoryEntry> {
        // Resets the cursor and fetches only the first 50 rows; any failure returns the local list
        // instead.
        val key = userKeyProvider() ?: return aiSource.loadAll()
        return runCatching {
            nextCursor = ""
            val response = api.listScripts(page = 1, pageSize = 50, userKey = key, cursor = null)
            nextCursor = response.nextCursor
            response.rows.forEach { itemsById[it.scriptId] = it }
            response.rows.map { it.toTopicItem() }
        }.getOrElse { aiSource.loadAll() }
    }

    override suspend fun loadPage(page: Int, size: Int): List<HistoryEntry> {
        // Unlike loadAll, a missing key or failure gives an empty list, not local entries.
        val key = userKeyProvider() ?: return emptyList()
        return runCatching {
            if (page == 1) nextCursor = ""
            // Page 3 with a blank cursor sends a null cursor, so the server gets only the page
            // number.
            val cursor = if (page > 1 && nextCursor.isNotBlank()) nextCursor else null
            val response = api.listScripts(page = page, pageSize = size, userKey = key, cursor = cursor)
            nextCursor = response.nextCursor
            response.rows.forEach { itemsById[it.scriptId] = it }
            response.rows.map { it.toTopicItem() }
        }.getOrDefault(emptyList())
    }

    override suspend fun saveEntry(id: String, title: String, updatedAt: Long) {
        // An exception from updateScript propagates here, so aiSource.saveEntry is not reached.
        userKeyProvider()?.let { key -> api.updateScript(id, null, title, key) }
        aiSource.saveEntry(id, title, updatedAt)
    }

    override suspend fun removeByKey(id: String) {
        // Local removal happens first; the remote delete is best-effort.
        aiSource.removeByKey(id)
        val key = userKeyProvider() ?: return
        runCatching { api.deleteScript(id, key) }
    }

    companion object {
        fun isSuperTopic(taskType: String): Boolean {
            // Trimming, lowercasing and dropping "_" and "-" make " Super_Topic " compare equal to
            // "supertopic".
            val t = taskType.trim().lowercase().replace("_", "").replace("-", "")
            return t == "supertopic"
        }

        fun localizedLabel(taskType: String): String? {
            val normalized = taskType.trim().lowercase().replace("_", "").replace("-", "")
            // Unknown types map to null, which callers treat as unlabeled.
            return when (normalized) {
                "supertopic" -> "超级选题"
                "catchytitle" -> "吸睛标题"
                "livestreamsales" -> "直播带货脚本"
                "industryscript" -> "行业专属脚本"
                "viralcopyanalysis" -> "爆款拆解"
                "viralcopyimitation" -> "爆款仿写"
                "goldenopening" -> "黄金开头"
                else -> null
            }
        }

        private fun V2ScriptRow.toTopicItem(): HistoryEntry {
            val taskType = taskType
            val rawPreview = preview
            val isLabeled = localizedLabel(taskType) != null
            val useSuper = isSuperTopic(taskType)
            // Super topics get the heaviest cleaning, labeled types plain text, and others
            // markdown cleanup.
            val cleanPreview = when {
                useSuper -> ContentTextExtractor.parseAndClean(rawPreview)
                isLabeled -> ContentTextExtractor.toPlainText(rawPreview)
                else -> ContentTextExtractor.cleanMarkdown(rawPreview)
            }.trim()
            val displayTitle = MiscHelper.normalizeTitle(title, cleanPreview, isLabeled, titleEdited = false)

            return HistoryEntry(
                id = scriptId,
                title = displayTitle.ifBlank { "无标题稿件" },
                subtitle = cleanPreview.take(60).let { if (cleanPreview.length > 60) "$it…" else it },
                timestamp = updatedAtEpochSec * 1000L,
                taskType = localizedLabel(taskType),
                accessMode = findTopicType(taskType)
            )
        }

        private fun V2ScriptInfo.toTitleResult(row: V2ScriptRow? = null): GeneratedScript {
            val taskType = taskType
            val isLabeled = localizedLabel(taskType) != null
            val useSuper = isSuperTopic(taskType)
            val cleanBody = when {
                useSuper -> ContentTextExtractor.parseAndClean(body)
                isLabeled -> ContentTextExtractor.toPlainText(body)
                else -> ContentTextExtractor.cleanMarkdown(body)
            }

            val rawTitle = this.title.ifBlank { row?.title.orEmpty() }
            // normalizeTitle receives the raw body, not cleanBody.
            val finalTitle = MiscHelper.normalizeTitle(rawTitle, body, isLabeled, titleEdited)

            return GeneratedScript(
                scriptId = scriptId,
                accessMode = findTopicType(taskType),
                title = finalTitle,
                idea = idea,
                body = cleanBody.ifBlank { row?.preview.orEmpty() },
                taskType = localizedLabel(taskType)
            )
        }

        private fun findTopicType(taskType: String?): AccessMode {
            // Matches the code case-insensitively; a null or unknown type becomes WRITE.
            return AccessMode.entries.find { it.code.equals(taskType, ignoreCase = true) } ?: AccessMode.WRITE
        }
    }
}
