/*
 * Loads avatar assets and predefined speakers from a network source, sorting each list by
 * sortOrder before mapping the items to app models.
 */
package unnamed

import com.rennovel.vlogger.android.entity.AvatarSpeaker
import com.rennovel.vlogger.android.orm.model.AvatarAsset

class AvatarSpeakerRepository2 : AvatarSpeakerRepository {

    val remoteSource = NetworkRepository()

    val lazyValue by lazy { ConfigValueFactory2.getInstance() }

    suspend fun getAvatarAssets(): List<AvatarAsset> {
        // Items with a null platforms list are kept, and so are those whose list contains android;
        // all others are dropped.
        return remoteSource.fetchItemList()
            .filter { remoteItems ->
                remoteItems.platforms?.contains("android") ?: true
            }
            .sortedBy { it.sortOrder }
            .map { remoteItem ->
                AvatarAsset.toAvatarAsset(remoteItem)
            }
            .toMutableList()
    }

    suspend fun getPredefinedAvatarsSpeakers(): List<AvatarSpeaker> {
        return try {
            remoteSource.fetchByList()
                .sortedBy { it.sortOrder }
                .map {
                    AvatarUtils.toSpeaker(it)
                }
        } catch (e: Exception) {
            // Unlike getAvatarAssets, an exception here is logged and turned into an empty list
            // instead of reaching the caller.
            Logger.warn(LOG_TAG, "Unable to getPredefinedAvatarsSpeakers from server:%s", e.toString())
            mutableListOf()
        }
    }

    companion object {
        @JvmField
        val LOG_TAG = LogTag.Network
    }
}
