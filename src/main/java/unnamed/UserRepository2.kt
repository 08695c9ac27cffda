package unnamed

import com.rennovel.vlogger.android.orm.model.User

/**
 * Runs user queries against the shared database.
 */
class UserRepository2 : BaseDao() {

    /**
     * Database instance for user operations.
     */
    private val db: AppDatabase = run {
        // Taken once from the shared holder when the repository is built.
        DatabaseHolder.db
    }

    override fun getDatabase(): AppDatabase = db

    /**
     * Builds a query from [user] and a matcher over UserEntity for [s],
     * waits for it to load and returns its result.
     */
    suspend fun findUser(user: User?, s: String?): Any {
        val queryBuilder = PropertyMatcher(UserEntity::class.java, s)
        val userQuery = UserQuery(user, queryBuilder)

        val effect = EmptyState.createDeferred(FlowWrapper(userQuery, db))
        // load() runs only after loadSuspend returns, so the result is read once loading has been
        // awaited.
        effect.loadSuspend()
        return effect.load()
    }
}
