/*
 * Fetches the preset avatar list for one tag and merges it into the repository's shared detailMap,
 * which is keyed by tag. Errors are only logged, and other results are ignored.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarMapper
import kotlinx.coroutines.sync.withLock

class PresetAvatarRefresher(
    private val repository: AiAvatarListManager,
    private val tagId: String
) {
    suspend fun refreshPresetAvatarList() {
        when (val result = (repository.getAvatarService() as NetworkRepository).getService().fetchPresetList(tagId)) {
            is Success -> {
                // Reading, copying and writing under the jobQueue lock keeps concurrent refreshes
                // for different tags from dropping each other's entries.
                repository.jobQueue.withLock {
                    val currentMap = repository.detailMap.await().toMutableMap()
                    currentMap[tagId] = result.value.map { AiAvatarMapper.toDetailDto(it) }
                    // A new read-only map is published, and only this tag's list is replaced.
                    repository.detailMap.value = currentMap.toMap()
                }
            }

            is ApiError -> {
                AppLog.log(LogTag.common, "refreshPresetAvatarList failed, tagId=$tagId, error=${result.error}")
            }

            else -> Unit
        }
    }
}
