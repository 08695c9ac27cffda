/*
 * Keeps a user's cloud-space videos in a local database in step with a remote video service. Local
 * writes go through SyncDatabase, and remote calls go through CloudSpaceVideoRepository.
 * syncUserVideos is the main path: it loads both lists and walks them together by messageId. It
 * sorts each video into created, updated or removed buckets, applies those buckets to the database
 * and the service, and returns the merged list. Both dependencies are created on first use.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User
import java.util.Objects

object CloudVideoSync {
    val logTag = LogTag.CloudSpace
    /**
     * The helper is built only when dbHelper is first read, and every later read returns that same
     * instance.
     */
    val dbHelperLazy = lazy { SyncDatabase.get() }
    val cloudServiceLazy = lazy { CloudSpaceVideoRepository.get() }
    val dbHelper: SyncDatabase get() = dbHelperLazy.value
    val cloudService: CloudSpaceVideoRepository get() = cloudServiceLazy.value

    fun syncSaveItem(item : DatabaseModel) {
        // Locking on dbHelper serialises this method with syncDeleteItem. If save throws,
        // setTransactionSuccessful is skipped, and the finally block still ends the transaction.
        synchronized(dbHelper) {
            // The item must also be Identifiable, or this cast throws before any write happens.
            Logger5.info(SyncDatabase.dbType, "Sync Save Item [%s]: %s", item::class.java.simpleName, (item as Identifiable).id)
            try {
                dbHelper.database.beginTransaction()
                item.save(dbHelper.database)
                dbHelper.database.setTransactionSuccessful()
            } finally {
                dbHelper.database.endTransaction()
            }
        }
    }

    fun syncDeleteItem(item : DatabaseModel) {
        synchronized(dbHelper) {
            // The trailing $item appends the item's string form after the formatted id.
            Logger5.info(SyncDatabase.dbType, "Sync Delete Item Sync [%s]: %s $item", item::class.java.simpleName, (item as Identifiable).id)
            try {
                dbHelper.database.beginTransaction()
                item.delete(dbHelper.database)
                dbHelper.database.setTransactionSuccessful()
            } finally {
                dbHelper.database.endTransaction()
            }
        }
    }

    suspend fun createRemoteVideo(video: CloudSpaceVideoTask) : ApiResult<VideoObjectResponse> {
        Logger5.debug(logTag, "create remote space video local id: [${video.numericId}]")
        Logger5.info(CloudSpaceVideoRepository.logTag, "create remote cloud space video: %s", video.numericId)
        // requireNonNull throws before any request is sent if the video has no sourcePath.
        val request = CreateVideoRequest(
            video.title,
            video.duration,
            video.width,
            video.height,
            video.fileSize,
            video.createdAt,
            listOf(UploadFile(Objects.requireNonNull(video.sourcePath))),
            video.cover
        )
        val result = cloudService.api().createVideo(request)
        // On success, the server's id, status and createdAt go into the task, and the task is
        // saved so later syncs can match it by messageId. On failure, nothing is saved; the result
        // is returned either way.
        if (result is ApiResult.Success) {
            video.messageId = result.data.videoId
            video.uploadState = result.data.status
            video.createdAt = result.data.createdAt
            Logger5.debug(logTag, "create remote space video success id ${video.messageId} status ${video.uploadState}")
            // 更新本地视频id
            dbHelper.saveItem(video)
        }

        return result
    }

    suspend fun pushVideo(video: CloudSpaceVideoTask) : Boolean {
        // An empty messageId means the video was never created remotely, so no service call is
        // made.
        if (video.messageId.isEmpty()) {
            // local video 只删除本地记录
            dbHelper.deleteItem(video)
            return true
        }

        val deleteResult = cloudService.deleteVideo(video)
        // If the remote delete fails, the local row is kept and false is returned.
        if (!deleteResult) {
            return false
        }

        dbHelper.deleteItem(video)
        return true
    }

    suspend fun syncUserVideos(user: User) : MutableList<CloudSpaceVideoTask> {
        // The merge below only sorts videos correctly if both lists are ordered by messageId
        // descending, because a larger local id is taken to mean the remote list has already
        // passed it.
        val localVideos = dbHelper.queryUser(user, "video_id")
        // A null remote list returns the local rows unchanged, and nothing is written.
        val remoteVideos = cloudService.listRemoteVideos() ?: return localVideos

        Logger5.info(logTag, "User:%s Start to sync Local(%d) and Remote(%d) cloud space videos", user.userId, localVideos.size, remoteVideos.size)

        // Each bucket list is also stored in syncResult, so adding to the local val fills
        // syncResult too.
        val syncResult = SyncResult()
        val merged = ArrayList<CloudSpaceVideoTask>().also {
            syncResult.merged = it
        }
        val remoteRemoved = ArrayList<CloudSpaceVideoTask>().also {
            syncResult.remoteRemoved = it
        }
        val remoteCreated = ArrayList<CloudSpaceVideoTask>().also {
            syncResult.remoteCreated = it
        }
        val remoteUpdated = ArrayList<CloudSpaceVideoTask>().also {
            syncResult.remoteUpdated = it
        }
        val localCreated = ArrayList<CloudSpaceVideoTask>().also {
            syncResult.localCreated = it
        }
        val localUpdated = ArrayList<CloudSpaceVideoTask>().also {
            syncResult.localUpdated = it
        }

        localVideos.forEach {
            Logger5.verbose(logTag, "local video local id [${it.numericId}] id ${it.messageId}")
        }

        remoteVideos.forEach {
            Logger5.verbose(logTag, "remote video local id [${it.numericId}] id ${it.messageId}")
        }

        // If no local video matches any remote one, both stay 0, and the whole walk happens in the
        // loop below.
        var li = 0
        var ri = 0

        // Find the first local video that also exists remotely
        for (i in localVideos.indices)  {
            val local = localVideos[i]
            var index = -1
            for (j in remoteVideos.indices) {
                if (remoteVideos[j].messageId == local.messageId) {
                    index = j
                    break
                }
            }
            Logger5.debug(logTag, "local video id ${local.messageId} remote index $index")

            if (index >= 0) {
                li = i
                ri = index
                break
            }
        }

        Logger5.debug(logTag, "first sync local index : $li remote index : $ri")
        // Example: local [L0, L1, A], remote [R0, A] gives li=2 and ri=1. L0 and L1 go to merged
        // and localCreated, and R0 goes to merged and remoteCreated.
        merged.addAll(localVideos.subList(0, li))
        merged.addAll(remoteVideos.subList(0, ri))
        localCreated.addAll(localVideos.subList(0, li))
        remoteCreated.addAll(remoteVideos.subList(0, ri))
        Logger5.debug(logTag, "first sync finished")

        // The loop only ends through one of the breaks, once either list is used up.
        while (li <= localVideos.size && ri <= remoteVideos.size) {
            if (li == localVideos.size) {
                // Local is used up, so every remaining remote entry counts as new to this device.
                merged.addAll(remoteVideos.subList(ri, remoteVideos.size))
                remoteCreated.addAll(remoteVideos.subList(ri, remoteVideos.size))
                break
            } else if (ri == remoteVideos.size) {
                // Remote is used up. Leftover locals without a messageId are kept as local-only,
                // and those with one are treated as deleted remotely and left out of merged.
                val subLocalVideos = localVideos.subList(li, localVideos.size)
                val newLocalVideos = subLocalVideos.filter { it.messageId.isEmpty() }
                localCreated.addAll(newLocalVideos)
                // Remote Deleted
                remoteRemoved.addAll(subLocalVideos.filter { it.messageId.isNotEmpty() })

                merged.addAll(newLocalVideos)
                break
            } else {
                val local = localVideos[li]
                val remote = remoteVideos[ri]

                val compareResult = local.messageId.compareTo(remote.messageId)
                // The empty-id check comes before compareResult is used, so local-only videos are
                // kept wherever they sit.
                if (local.messageId.isEmpty()) {
                    // Local Created
                    merged.add(local)
                    localCreated.add(local)
                    li++
                } else if (compareResult == 0) {
                    // Stable
                    remote.id = local.numericId.toString()
                    // The remote copy takes the local-only fields so it can overwrite the local
                    // row when saved.
                    remote.user = local.user
                    remote.localPath = local.localPath
                    remote.fileUploadModels = local.fileUploadModels
                    remote.localCoverPath = local.localCoverPath

                    // For title or source path, the remote side wins. Local receives the values,
                    // and the remote copy is queued for a database save.
                    if (local.title != remote.title || local.sourcePath != remote.sourcePath) {
                        // Remote Updated
                        local.title = remote.title
                        local.sourcePath = remote.sourcePath
                        remoteUpdated.add(remote)
                    }

                    if (local.uploadState != remote.uploadState) {
                        // For upload state, local wins only when it is "uploaded". Any other
                        // mismatch is logged, and the local state is left as is.
                        if (local.uploadState == "uploaded") {
                            // Local Updated
                            remote.uploadState = local.uploadState
                            localUpdated.add(local)
                        } else {
                            Logger5.error(logTag, "sync videos : video status exception")
                        }
                    }
                    merged.add(local)
                    li++
                    ri++
                } else if (compareResult > 0) {
                    // Remote Deleted
                    remoteRemoved.add(local)
                    // A local id greater than the current remote id is absent remotely, so the
                    // video is dropped from merged and queued for local deletion.
                    li++
                } else {
                    // Remote Created
                    merged.add(remote)
                    // Example: local "b" against remote "c" compares below 0, so "c" is new, and
                    // only ri advances.
                    remoteCreated.add(remote)
                    ri++
                }
            }
        }

        syncResult.remoteRemoved = syncResult.remoteRemoved
        // Rows from the service get the syncing user before they are stored.
        syncResult.remoteUpdated.forEach { it.user = user }
        syncResult.remoteCreated.forEach { it.user = user }

        Logger5.info(logTag, "Merged: %s", syncResult.merged)
        Logger5.info(logTag, "Local Created: %s", syncResult.localCreated)
        Logger5.info(logTag, "Local Updated: %s", syncResult.localUpdated)
        Logger5.info(logTag, "Remote Created: %s", syncResult.remoteCreated)
        Logger5.info(logTag, "Remote Updated: %s", syncResult.remoteUpdated)
        Logger5.warn(logTag, "Remote Deleted: %s", syncResult.remoteRemoved.joinToString(","))

        // The buckets are applied in order: deletions, updates, inserts, then local status changes
        // pushed to the service.
        for (deleteItem in syncResult.remoteRemoved) {
            dbHelper.deleteItem(deleteItem)
        }

        if (syncResult.remoteUpdated.isNotEmpty()) {
            val updatedVideos = syncResult.remoteUpdated
            val database = dbHelper.database
            // await suspends until every updated video is saved, so these writes finish before the
            // inserts below.
            DatabaseExecutor.submit(DatabaseWriteTask({ db -> updatedVideos.forEach { it.save(db) } }, database)).await()
        }

        for (item in syncResult.remoteCreated) {
            dbHelper.insertItem(item)
        }

        for (item in syncResult.localUpdated) {
            cloudService.updateVideo(item)
            dbHelper.saveItem(item)
        }
        // The returned list keeps videos with a null state, "uploaded", or pending upload models.
        // Dropped videos stay in the database.
        return merged.filter {
            // 丢弃需要重新上传数据
            (it.uploadState == null || it.uploadState == "uploaded" || !it.fileUploadModels.isNullOrEmpty())
        }.toMutableList()
    }

    /**
     * On success, the URLs are refreshed from the response. The video is saved whether or not the
     * update succeeded.
     */
    suspend fun updateVideoInfo(video: CloudSpaceVideoTask) : ApiResult<VideoObjectResponse> {
        val result = cloudService.updateVideo(video)
        if (result is ApiResult.Success) {
            video.remoteUrl = result.data.videoUrl
            video.thumbnailUrl = result.data.thumbnailUrl
            // If the response has no preview, both preview fields become null.
            video.previewUrl = result.data.videoPreview?.url
            video.previewCoverUrl = result.data.videoPreview?.coverUrl
        }

        dbHelper.saveItem(video)
        return result
    }

    /**
     * This sends only a name update to the service and then saves the local row.
     */
    suspend fun removeRemoteVideo(video: CloudSpaceVideoTask) {
        cloudService.updateVideoName(video)
        dbHelper.saveItem(video)
    }
}
