/*
 * Builds one LocalRecordRepository on first use and asks it to prefetch a record, either given
 * directly or looked up by key.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TypefaceLoader {

    private val lazyRepository = lazy {
        LocalRecordRepository(Application.INSTANCE)
    }

    @JvmStatic
    suspend fun preload(record: ProjectRecord) {
        lazyRepository.value.prefetch(record)
    }

    suspend fun loadTypeface(key: String) {
        lazyRepository.value.queryByKey(key)?.let { record ->
            withContext(Dispatchers.IO) {
                /**
                 * The prefetch runs on the IO dispatcher, and any exception it throws is caught
                 * and dropped.
                 */
                runCatching { preload(record) }
            }
        }
    }
}
