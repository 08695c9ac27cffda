/*
 * Runs lookups against the shared database holder. Each query method builds a query object and
 * wraps it with the database in an AccessibilityPagerHelper. It gets a deferred from
 * PackagingTemplateFlow, waits on it with loadSuspend, and then reads the value with load.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User

class DatabaseRepository2 : BaseRepository() {
    private val database: DatabaseHolder2 = DatabaseHolder.db

    override fun getDatabase(): Any {
        return database
    }

    suspend fun existsFor(id: Long): Boolean {
        val query = ProjectQueryTask(id, 1)
        val deferred = PackagingTemplateFlow.createDeferred(AccessibilityPagerHelper(query, database))
        deferred.loadSuspend()
        val r = deferred.load()
        // A result of -1 means no row was found, and any other number counts as present.
        return (r as Number).toLong() != -1L
    }

    suspend fun queryByName(s: String): Any? {
        val query = ExpectedLiteral(s, 3)
        val deferred = PackagingTemplateFlow.createDeferred(AccessibilityPagerHelper(query, database))
        deferred.loadSuspend()
        val r = deferred.load()
        return r
    }

    suspend fun queryForUser(user: User, s: String): Any? {
        val matcher = PropertyMatcher(ImageProcessingTask::class.java, s)
        val query = ProjectFetchTask(user, matcher, 1)
        val deferred = PackagingTemplateFlow.createDeferred(AccessibilityPagerHelper(query, database))
        deferred.loadSuspend()
        val r = deferred.load()
        return r
    }
}
