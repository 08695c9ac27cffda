/*
 * Runs user and entry queries against DatabaseHolder.db by wrapping each task in
 * AccessibilityPagerHelper and createDeferred. Each query method awaits loadSuspend before load()
 * returns the value, while saveAll only awaits the write.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User

internal class UserRepository3 : BaseRepository() {
  override val database: DatabaseHolder2 = DatabaseHolder.db

  suspend fun queryForUser(user: User, email: String): Any? {
    val deferred = createDeferred(
      AccessibilityPagerHelper(
      ProjectFetchTask(user, PropertyMatcher(CacheEntry3::class.java, email), 0), database))
    deferred.loadSuspend()
    return deferred.load()
  }

  suspend fun saveAll(list: ArrayList<Any?>) { createDeferred(
      AccessibilityPagerHelper(
    EntryCollector(list), database)).loadSuspend() }

  suspend fun queryByKey(keyHash: String): Any? {
    val deferred = createDeferred(
      AccessibilityPagerHelper(
    ExpectedLiteral(keyHash, 1), database))
    deferred.loadSuspend()
    return deferred.load()
  }
}
