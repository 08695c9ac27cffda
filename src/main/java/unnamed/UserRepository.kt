/*
 * Repository that runs user database tasks through DbCall on the database from DatabaseHolder.
 * Each method wraps a task, starts it with loadSuspend and awaits it. The fetch and save return
 * task.load() untyped.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User

class UserRepository : BaseRepository() {
    private val db: AppDatabase = DatabaseHolder.db

    suspend fun fetchByKey(key: String): Any? {
        val fetcher = ProjectFetcher(key)
        val task = DbCall(fetcher, db).loadSuspend()
        task.await()
        return task.load()
    }

    suspend fun saveUser(user: User, key: String): Any? {
        val matcher = PropertyMatcher(UserEntity::class.java, key)
        val saveTask = ProjectFetchTask(user, matcher)
        val task = DbCall(saveTask, db).loadSuspend()
        task.await()
        return task.load()
    }

    /**
     * Waits for completion and returns nothing.
     */
    suspend fun insertAll(list: ArrayList<User>) {
        val insertTask = PathBuilder(list)
        DbCall(insertTask, db).loadSuspend().await()
    }

    override fun database(): Any = db
}
