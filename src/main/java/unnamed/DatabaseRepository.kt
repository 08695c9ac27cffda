/*
 * Runs lookups against the shared DatabaseHolder database: each method wraps a request in a
 * DbCall, turns it into a deferred task, suspends in loadSuspend and only then returns load().
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User

class DatabaseRepository : BaseDao() {
    override val database: AppDatabase = DatabaseHolder.db

    suspend fun loadByKey(string: String): Any? {
        val task = Deferreds.createDeferred(DbCall(RemoteFetchRequest(string, 0), database))
        task.loadSuspend()
        return task.load()
    }

    /**
     * Looks up the [Project] matching [string] for [user].
     */
    suspend fun loadUserData(user: User, string: String): Any? {
        val matcher = PropertyMatcher(
            Project::class.java,
            string
        )
        val task = Deferreds.createDeferred(DbCall(ProjectFetchTask2(user, matcher, 0), database))
        task.loadSuspend()
        return task.load()
    }
}
