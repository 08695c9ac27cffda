/*
 * Every function here goes through one dao built lazily from DaoInitializer(2) and cast to
 * ModelDao on each use.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User

object UserDaoAccessor {

    @JvmField
    val daoHolder: Lazy<Any?> = lazy(DaoInitializer(2.toByte()))

    suspend fun findByKey(key: String): Any? {
        val dao = daoHolder.value as ModelDao
        return dao.queryByKey(key)
    }

    suspend fun insertUser(user: User): Any? {
        val dao = daoHolder.value as ModelDao
        // Returns what queryForUser gives for the user and the "_id" argument.
        return dao.queryForUser(user, "_id")
    }

    fun saveRecord(project: AiAvatarProject) {
        val dao = daoHolder.value as ModelDao
        BaseRepository.save(dao, project)
    }

    suspend fun fetchAndStore(key: String) {
        val project = findByKey(key) as AiAvatarProject?
        if (project != null) {
            fp2.d(xh4.b, SuspendTaskLambda3(project, null, 11.toByte()))
        }
    }
}
