/*
 * Each operation wraps a fetch or save task in an AccessibilityPagerHelper bound to the shared db,
 * turns it into a deferred, and awaits loadSuspend. queryByKey and queryUserRecord then read the
 * result with load; saveAll only waits for completion and returns nothing.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User

class LocalRecordRepository : BaseRepository() {

    val db: DatabaseHolder2 =
            DatabaseRegistry.db


    companion object {
        suspend fun queryByKey(repository: LocalRecordRepository, s: String): Any? {
            val deferred = createDeferred(AccessibilityPagerHelper(ProjectFetcher(s, 4), repository.db))
            // The result is read with load only after this suspending step has finished.
            deferred.loadSuspend()
            return deferred.load()
        }
    }
    suspend fun queryUserRecord(user: User, s: String): Any? {
        val deferred = createDeferred(AccessibilityPagerHelper(ProjectFetchTask(user,
            PropertyMatcher(ProjectRecord::class.java, s), 3), db))
        deferred.loadSuspend()
        return deferred.load()
    }

    suspend fun saveAll(list: ArrayList<Any?>) {
        createDeferred(AccessibilityPagerHelper(PathBuilder2(list,
            4), db)).loadSuspend()
    }

    override fun database(): Any = db

}
