/*
 * Reads the cached avatar collection file and maps it to detail objects. It then asks the
 * preset-avatar API which of those IDs it still returns. Items the server omits are kept but
 * marked disabled. The merged list, or the plain cached list when the network step fails, is
 * emitted into the shared repository flow. After that the function collects the same flow and
 * saves each non-null list back to the cache.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import java.io.FileInputStream
import java.io.InputStreamReader

/**
 * Loads preset avatars from the locally cached collection info,
 * queries remote disable status by IDs, updates the shared list
 * and then keeps observing it.
 */
internal suspend fun CoroutineScope.loadPresetAvatars() {
    // Any failure here, such as a missing or unreadable file, is swallowed. Observation below
    // still starts.
    runCatching {
        val loaded = InputStreamReader(FileInputStream(PresetAvatarCache.collectionFile()), Charsets.UTF_8)
            .buffered()
            .use { reader ->
                val text = reader.readText()
                // Both decode failures are logged with the raw text and turn into null, so a bad
                // cache acts like an empty one.
                val parsed: List<AiAvatarInfo>? = try {
                    JsonUtils.json.decodeFromString(ListSerializer(AiAvatarInfo.serializer()), text)
                } catch (e: SerializationException) {
                    AppLogger.w(
                        LogCategory.Util,
                        "Failed to deserialize ${List::class.java} object from JSON >> $text <<: $e"
                    )
                    null
                } catch (e: IllegalArgumentException) {
                    AppLogger.w(
                        LogCategory.Util,
                        "Failed to deserialize ${List::class.java} object from JSON >> $text <<: $e"
                    )
                    null
                }
                parsed?.map(AiAvatarMapper::toDetailDto)
            }
        // With no cached items nothing is emitted or queried.
        if (loaded.isNullOrEmpty()) return@runCatching

        val idList = loaded.map { it.avatarId }
        val resultFlow = PresetAvatarRepository.items
        val merged = runCatching {
            val response = (PresetAvatarRepository.service as UserServiceImpl).api
                .queryPresetAvatarListByIds(idList.joinToString(","))
            @Suppress("UNCHECKED_CAST")
            val remoteList = (response as? ApiSuccess<*>)?.data as List<AiAvatarInfo>?
            val remoteIds = remoteList?.map { it.avatarId }
            AppLogger.d(
                PresetAvatarCache.logCategory,
                "queryPresetAvatarListByIds result = ${remoteIds}, requestedIdList = ${idList}"
            )

            // Local order is kept. For local [a, b] and remote [a], the result is [remote a, b
            // copied with disabled = true].
            remoteList
                ?.let { remote -> remote.map(AiAvatarMapper::toDetailDto) }
                ?.let { mapped ->
                    loaded.map { local ->
                        val remoteItem = mapped.firstOrNull { it.avatarId == local.avatarId }
                        remoteItem ?: local.copy(disabled = true)
                    }
                }?.also { shown ->
                    AppLogger.d(
                        PresetAvatarCache.logCategory,
                        "Loaded collection list from network, size=${shown.size}, disabled count=${shown.count { item -> item.disabled }}"
                    )
                }
        }.getOrNull()

        resultFlow.emit(merged ?: loaded)
    }

    // Keep observing the list for the rest of the scope's life.
    PresetAvatarRepository.items
        .filterNotNull()
        .onEach { list -> PresetAvatarCache.save(list) }
        .flowOn(Dispatchers.IO)
        .collect()
}
