/*
 * Runs three lookups against the database from DatabaseHolder: each wraps a request object in a
 * DatabaseCall, turns it into a deferred through PackagingTemplateFlow, awaits it and returns the
 * completed value.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User

class CacheDatabaseAccess : BaseRepository() {
    override val db: DatabaseHolder2 = DatabaseHolder.db

    suspend fun fetch(key: String?): Any? {
        val deferred = PackagingTemplateFlow.createDeferred(DatabaseCall(ProjectFetcher(key, 2), db))
        deferred.await()
        return deferred.getCompleted()
    }

    suspend fun fetchForUser(projectVersion: User?, project: String?): Any? {
        val typedKey = TypedKey(ItemValue::class.java, project)
        val deferred = PackagingTemplateFlow.createDeferred(
            DatabaseCall(UserProjectRequest(projectVersion, typedKey, 0), db)
        )
        deferred.await()
        return deferred.getCompleted()
    }

    suspend fun exists(cacheByProjectVersion: Long): Boolean {
        val deferred = PackagingTemplateFlow.createDeferred(
            DatabaseCall(ProjectQueryTask(cacheByProjectVersion, 6), db)
        )
        deferred.await()
        // The query yields a number where -1 means absent, so any other value, including 0,
        // returns true.
        return (deferred.getCompleted() as Number).toLong() != -1L
    }
}
