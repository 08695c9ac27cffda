/*
 * Loads a LinkedRecord by string key for a given user through the shared database holder.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User

class UserDbAccess : BaseRepository() {

    override val db: DatabaseHolder = DatabaseRegistry.db

    suspend fun loadForUser(user: User, key: String): Any? {
        val entityKey = EntityKey(LinkedRecord::class.java, key)
        val task = runDbTask(DbTransaction({ entityKey.attach(user) }, db))
        // Awaited so the result is read only after the transaction finishes.
        task.await()
        return task.result()
    }

    companion object {
        val logCategory: LogCategory = LogCategory.DB
    }
}
