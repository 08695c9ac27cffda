/*
 * Shares one lazily created repository across both methods.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserSync {
    private val repository: Lazy<UserRepository> = lazy { UserRepository() }

    fun save(user: UserEntity?) {
        repository.value.save(user)
    }

    /**
     * Results that are not a UserEntity are skipped; save failures on the IO dispatcher are caught
     * and dropped.
     */
    suspend fun sync(userId: String) {
        (repository.value.fetchByKey(userId) as? UserEntity)?.let {
            withContext(Dispatchers.IO) {
                runCatching { save(it) }
            }
        }
    }
}
