/*
 * Reads, deletes and edits stored records by id through the shared database. Fetch and remove
 * start a transaction, wait for it to complete, then return its value. The update methods fetch
 * the entity first, return quietly when it is absent, overwrite fields and save.
 */
package unnamed

class RecordRepository {

    val database: AppDatabase = DatabaseHolder.db

    suspend fun fetchRecord(id: String): RecordEntity? {
        val task = TransactionRunner.start(TransactionRequest(FetchRecordTransaction(id, 0), database))
        task.awaitCompletion()
        return task.completedValue() as RecordEntity?
    }

    suspend fun removeRecord(id: String): Any? {
        val task = TransactionRunner.start(TransactionRequest(RemoveRecordTransaction(id, 2), database))
        task.awaitCompletion()
        return task.completedValue()
    }

    suspend fun updateRecord(id: String, content: String) {
        // A missing id makes this a no-op rather than an error.
        val entity = fetchRecord(id) ?: return
        entity.content = content
        entity.save(database)
    }

    suspend fun saveRecord(id: String, item: StatusItem) {
        val entity = fetchRecord(id) ?: return
        // Save time is stamped in wall-clock millis before the item's fields are copied over.
        entity.savedAt = System.currentTimeMillis()
        entity.kind = item.kind.value
        entity.title = item.title
        entity.subtitle = item.subtitle
        entity.body = item.body
        entity.status = item.status
        entity.priority = item.priority
        entity.extra = item.extra
        entity.note = item.note
        entity.save(database)
    }
}
