/*
 * Merges locally stored avatar assets and predefined speakers with the lists fetched from the
 * remote source and returns the merged result. Each sync walks both lists sorted by id in
 * descending order and sorts every entry into unchanged, created, updated or removed buckets.
 * Created entries are written through the repository, updated ones take the remote values, and
 * removed ids are deleted on the repository's executor before the list is returned. The three
 * repositories live in this singleton and are built on first use.
 */
package unnamed

import com.rennovel.vlogger.android.entity.AvatarSpeaker
import com.rennovel.vlogger.android.orm.model.AvatarAsset

object AvatarSync {
    private val logCategory = LogCategory.Avatar
    /**
     * Each repository is built only when its delegated property is first read, and the same
     * instance is reused after that.
     */
    private val repositoryLazy = lazy { AvatarRepository() }
    private val remoteSourceLazy = lazy { AvatarSpeakerRepository2() }
    private val localSourceLazy = lazy { AvatarSpeakerRepository() }

    private val repository: AvatarRepository by repositoryLazy
    private val localSource: AvatarSpeakerRepository by localSourceLazy
    private val remoteSource: AvatarSpeakerRepository2 by remoteSourceLazy

    /**
     * An asset keeps its attached speaker when speakerLocalId is 0 or already equals that
     * speaker's localId. Otherwise the list is searched by localId, falling back to the attached
     * speaker. Example: speakerLocalId 5 with an attached speaker of localId 3 resolves to the
     * listed speaker with localId 5 if there is one, and to the speaker with localId 3 if not.
     */
    fun fillSpeakers(
        speakers: ArrayList<AvatarSpeaker>,
        assets: List<AvatarAsset>
    ) {
        for(asset in assets) {
            if(asset.speakerLocalId == 0L || (asset.speaker != null && asset.speakerLocalId == asset.speaker!!.localId)) {
                asset.speakerLocalId = (asset.speaker?.localId ?: 0L)
                asset.resolvedSpeaker = asset.speaker
            }else {
                val s = speakers.find { it.localId == asset.speakerLocalId } ?: asset.speaker
                // With no match and no attached speaker, the id is reset to 0 and the resolved
                // speaker becomes null.
                asset.speakerLocalId = (s?.localId ?: 0L)
                asset.resolvedSpeaker = s
            }
        }
    }

    suspend fun getAvatars(): List<AvatarAsset> {
        Logger5.log(logCategory, "Get Local Avatars")
        val repo = repository
        val query = OrderedQuery(AvatarAsset::class.java, "id")
        val localTask = Deferreds.of(DbTask({ it.find(query) }, repo.executor))
        // getCompleted is only valid once the deferred has finished, so the join must come first.
        localTask.join()
        val local = localTask.getCompleted() as List<AvatarAsset>
        local.forEach {
            if(it.speaker == null) {
                Logger5.logFormat(logCategory, "Avatar %s has no speaker", it.id)
            }
        }
        val remote: List<AvatarAsset>
        try {
            Logger5.log(logCategory, "Get Remote Avatars")
            remote = remoteSource
                .getAvatarAssets()
        }catch (ex: Exception) {
            Logger5.logFormat(logCategory, "Sync failed. Return the local copy:%s", ex.toString())
            return local.sortedBy { it.id }
        }
        return syncAssets(local, remote)
            .sortedBy { it.id }
    }

    /**
     * There is no catch here, so a failing remote call propagates to the caller.
     */
    suspend fun getPredefinedSpeakers(): List<AvatarSpeaker> {
        Logger5.log(logCategory, "Get Local Predefined Avatars Speakers")
        val local = localSource
            .queryAvatarSpeakers()
        Logger5.log(logCategory, "Get Remote Predefined Avatars Speakers")
        val remote = remoteSource
            .getPredefinedAvatarsSpeakers()
        remote.forEach {
            Logger5.logFormat(logCategory, "remote speaker %s", it.speakerId)
        }
        return syncSpeakers(local, remote)
    }

    private suspend fun syncAssets(
        local: List<AvatarAsset>,
        remote: List<AvatarAsset>,
    ): List<AvatarAsset> {
        //sync
        Logger5.logFormat(AssetSync.logCategory, "Sync assets<%s>: local (%d) remote (%d)",
            "AvatarAsset",
            local.size,
            remote.size)
        val r = SyncResult<AvatarAsset>()
        // Both lists must be in the same descending order for the side-by-side walk to pair equal
        // ids.
        val sortedLocal = local.sortedByDescending { it.id }
        val sortedRemote = remote.sortedByDescending { it.id }
        // walk both sorted lists side by side and sort each entry into the result buckets
        var localIndex = 0
        var remoteIndex = 0
        do {
            if(localIndex == sortedLocal.size) {
                r.remoteCreated.addAll(sortedRemote.subList(remoteIndex, sortedRemote.size))
                break
            }
            if(remoteIndex == sortedRemote.size) {
                r.remoteRemoved.addAll(sortedLocal.subList(localIndex, sortedLocal.size))
                break
            }
            val localItem = sortedLocal[localIndex]
            val remoteItem = sortedRemote[remoteIndex]
            // A larger local id means the remote list has no entry with that id, because remote
            // ids only get smaller from here. Example: local [5,3] and remote [5,4] compare 5 with
            // 5 first, then 4 is created, then 3 is removed once the remote list runs out.
            val compared = localItem.id.compareTo(remoteItem.id)
            if(compared == 0) {
                if(localItem.compareTo(remoteItem) == 0) {
                    r.unchanged.add(localItem)
                }else {
                    r.remoteUpdated.add(localItem to remoteItem)
                }
                localIndex++
                remoteIndex++
            }else if(compared > 0) {
                r.remoteRemoved.add(localItem)
                localIndex++
            }else {
                r.remoteCreated.add(remoteItem)
                remoteIndex++
            }
        } while(localIndex <= sortedLocal.size && remoteIndex <= sortedRemote.size)
        Logger5.logFormat(AssetSync.logCategory, "Sync complete: (%s)", r.toString())

        // This is the same list object as r.unchanged, so created and updated assets are appended
        // to that bucket.
        val finalList = r.unchanged
        for(n in r.remoteCreated) {
            try {
                finalList.add(repository.createLocalAsset(n))
            }catch (ex: Exception) {
                Logger5.warn(logCategory, "create local avatar asset fail : $ex")
            }
        }

        for(n in r.remoteUpdated) {
            val l = n.first
            val o = n.second
            l.name = o.name
            l.description = o.description
            l.thumbnailUrl = o.thumbnailUrl
            l.previewUrl = o.previewUrl
            l.videoUrl = o.videoUrl
            l.gender = o.gender
            l.category = o.category
            l.sortOrder = o.sortOrder
            l.updatedAt = o.updatedAt
            // A remote speaker is copied into the existing local speaker object, or taken as is
            // when there is none, while a null remote speaker clears the local one.
            val remoteSpeaker = o.speaker
            val localSpeaker = l.speaker
            // Copying into the existing speaker object keeps that instance, so anything else
            // holding it sees the new values.
            if (remoteSpeaker != null && localSpeaker != null) {
                localSpeaker.copyFrom(remoteSpeaker)
            } else {
                l.speaker = remoteSpeaker
            }
            finalList.add(l)
        }

        val repo = repository
        val removedIds = r.remoteRemoved.map { it.id }
        // The removal is waited for, so the deleted rows are gone before the list is returned.
        Deferreds.of(DbTask({ it.removeAssets(removedIds) }, repo.executor)).join()
        finalList.filter { it.speaker == null }.forEach {
            Logger5.warnFormat(logCategory, "no speaker for avatar:%s", it.id)
        }
        return finalList
    }

    private suspend fun syncSpeakers(
        local: List<AvatarSpeaker>,
        remote: List<AvatarSpeaker>,
    ): List<AvatarSpeaker> {
        //sync
        Logger5.logFormat(AssetSync.logCategory, "Sync assets<%s>: local (%d) remote (%d)",
            "AvatarSpeaker",
            local.size,
            remote.size)
        val r = SyncResult<AvatarSpeaker>()
        val sortedLocal = local.sortedByDescending { it.id }
        val sortedRemote = remote.sortedByDescending { it.id }
        // walk both sorted lists side by side and sort each entry into the result buckets
        var localIndex = 0
        var remoteIndex = 0
        do {
            if(localIndex == sortedLocal.size) {
                r.remoteCreated.addAll(sortedRemote.subList(remoteIndex, sortedRemote.size))
                break
            }
            if(remoteIndex == sortedRemote.size) {
                r.remoteRemoved.addAll(sortedLocal.subList(localIndex, sortedLocal.size))
                break
            }
            val localItem = sortedLocal[localIndex]
            val remoteItem = sortedRemote[remoteIndex]
            val compared = localItem.id.compareTo(remoteItem.id)
            if(compared == 0) {
                if(localItem.compareTo(remoteItem) == 0) {
                    r.unchanged.add(localItem)
                }else {
                    r.remoteUpdated.add(localItem to remoteItem)
                }
                localIndex++
                remoteIndex++
            }else if(compared > 0) {
                r.remoteRemoved.add(localItem)
                localIndex++
            }else {
                r.remoteCreated.add(remoteItem)
                remoteIndex++
            }
        } while(localIndex <= sortedLocal.size && remoteIndex <= sortedRemote.size)
        Logger5.logFormat(AssetSync.logCategory, "Sync complete: (%s)", r.toString())

        for(s in r.remoteCreated) {
            val newOne = s
            // Speakers that arrive from the remote list are marked as predefined before they are
            // stored.
            newOne.predefined = 1
            // Unlike asset creation, a failure here is not caught and aborts the whole sync.
            val record = repository.createLocalSpeaker(newOne)
            r.unchanged.add(record)
        }

        for(p in r.remoteUpdated) {
            p.first.copyFrom(p.second)
            r.unchanged.add(p.first)
        }

        val repo = repository
        // Removal is by speakerId, while matching above is by id.
        val removedIds = r.remoteRemoved.map { it.speakerId }
        Deferreds.of(DbTask({ it.removePredefinedSpeakers(removedIds) }, repo.executor)).join()
        Logger5.logFormat(logCategory, "syncPredefinedAvatarSpeakers #%d", r.unchanged.size)
        return r.unchanged
    }
}
