/*
 * Keeps generated scripts in memory, keyed by script id in insertion order, and builds sorted
 * history previews from them.
 */
package unnamed

class InMemoryMessageStore : TakeableSource {

    private val entries = LinkedHashMap<String, ScriptRecord>()

    override suspend fun requestChunk(script: GeneratedScript, createdAtEpochMs: Long) {
        val existing = entries[script.scriptId]
        // A REFINE update of an existing script keeps the stored task type and title and takes the
        // rest from the new script. Any other update replaces the record outright.
        val toStore = if (existing != null && script.taskType == AccessMode.REFINE) {
            script.copy(
                taskType = existing.script.taskType,
                title = existing.script.title
            )
        } else {
            script
        }
        // Putting an existing key again keeps its original position in the LinkedHashMap but
        // replaces the record and its timestamp.
        entries[script.scriptId] = ScriptRecord(toStore, createdAtEpochMs)
    }

    override suspend fun lookupByKey(scriptId: String): GeneratedScript? {
        return entries[scriptId]?.script
    }

    override suspend fun loadAll(): List<HistoryEntry> {
        return entries.values
            .sortedWith(SortComparator2(22))
            .map { record ->
                val script = record.script
                val lines = ContentTextExtractor.cleanMarkdown(text = script.body).split("\n")
                // The excerpt joins the first two non-blank cleaned lines with a space. A
                // 75-character result is cut to 60 characters plus an ellipsis, 61 in all.
                val excerpt = lines.filter { it.isNotBlank() }.take(2).joinToString(" ")
                val rawTitle = ContentTextExtractor.cleanMarkdown(text = script.title)
                val title = rawTitle.replace(Regex("\\s+"), " ").trim()
                HistoryEntry(
                    scriptId = script.scriptId,
                    taskType = script.taskType,
                    title = title,
                    excerpt = if (excerpt.length > 60) excerpt.substring(0, 60) + "\u2026" else excerpt,
                    updatedAtLabel = record.updatedAtEpochMs,
                    covenIntentId = null
                )
            }
    }

    override suspend fun loadPage(appId: Int, userId: Int): List<HistoryEntry> {
        // appId and a fixed 10 go to takeItems; userId is not used.
        return takeItems(appId, 10)
    }

    override suspend fun saveEntry(messageId: String, messageText: String, createdAtMillis: Long) {
        // An unknown id is ignored. Otherwise only the title and the timestamp change.
        val record = entries[messageId] ?: return
        entries[messageId] = ScriptRecord(record.script.copy(title = messageText), createdAtMillis)
    }

    override suspend fun removeByKey(itemKey: String) {
        entries.remove(itemKey)
    }
}
