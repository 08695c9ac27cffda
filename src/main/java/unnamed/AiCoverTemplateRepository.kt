/*
 * Reads AI cover templates from the shared AppDatabase. Each lookup is wrapped in runDatabaseTask
 * and awaited, and its untyped result is returned. Saving is passed on to BaseRepository.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User

class AiCoverTemplateRepository : BaseRepository<AiCoverTemplate2>() {
    val db: AppDatabase = DatabaseProvider.db

    override fun database(): Any = db

    suspend fun fetchTemplateById(templateId: String): Any? {
        val database = db
        val query: (AppDatabase) -> Any? = { it.getAiCoverTemplateById(templateId) }
        val task = runDatabaseTask { query(database) }
        // getResult is read only after awaitCompletion returns, so the query has finished by then.
        task.awaitCompletion()
        return task.getResult()
    }

    suspend fun fetchUserTemplateDetail(user: User?, templateId: String): Any? {
        // The detail lookup is keyed by the AiCoverTemplate2 class together with the template id,
        // not by the id alone.
        val key = ModelKey(AiCoverTemplate2::class.java, templateId)
        val database = db
        val query: (AppDatabase) -> Any? = { it.getUserAiCoverTemplateDetail(user, key) }
        val task = runDatabaseTask { query(database) }
        task.awaitCompletion()
        return task.getResult()
    }

    override suspend fun save(item: AiCoverTemplate2) {
        super.save(item)
    }

    suspend fun isLocked(coverId: Long): Boolean {
        val query: (AppDatabase) -> Any? = { it.getAiCoverTemplateLockedById(coverId) }
        val database = db
        val task = runDatabaseTask { query(database) }
        task.awaitCompletion()
        // Only a result of -1 counts as unlocked; any other number, such as 0, means locked. A
        // null or non-numeric result makes the cast throw.
        return (task.getResult() as Number).toLong() != -1L
    }
}
