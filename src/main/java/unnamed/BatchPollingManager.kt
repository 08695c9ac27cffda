package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

object BatchPollingManager {

    /**
     * Log category passed to every Logger5 call in this object.
     */
    val logCategory = LogCategory.Network

    val scope = createScope(DispatcherProvider.default)

    /**
     * The NetworkRepository is built on first access, which happens only inside queryAllTasks once
     * there is at least one task to send.
     */
    val clientLazy = lazy {
        NetworkRepository()
    }

    var job: JobHandle? = null

    /**
     * runPollingLoop receives from this channel; each value received ends the current wait early
     * and resets the interval to 5 seconds.
     */
    val signalChannel: CompletionSignal = createChannel(-1)

    /**
     * Emitted once per query cycle in which at least one of the three requests returned a
     * SuccessResult5, whether or not any stored record actually changed.
     */
    val eventFlow: EventChannel = createEventChannel(0)

    /**
     * While true, runPollingLoop skips querying but keeps waiting on the signal channel, so the
     * loop stays alive and resumes once the flag is cleared.
     */
    var isBackgroundRunning = false

    /**
     * Set by queryAllTasks only for the network and persist phase and always cleared in its
     * finally block; runPollingLoop does not start a new query while it is set.
     */
    var isQuerying = false

    /**
     * Status strings treated as terminal for talking-photo records; any other status, including
     * null, keeps a record in the query.
     */
    val finishedStatuses = listOf("completed", "failed")

    /**
     * Terminal statuses for the sales video records read from LocalRecordRepository.
     */
    val finishedStatusesV2 = listOf("completed", "failed")

    /**
     * Terminal statuses for the records read from AiAvatarRepository.
     */
    val finishedStatusesV3 = listOf("completed", "failed")

    /**
     * Terminal statuses for background-replacement records.
     */
    val finishedStatusesV4 = listOf("completed", "failed")

    /**
     * Image records are polled only while their state is one of these three; success and both
     * failure states are excluded.
     */
    val activeStatuses = listOf(ProcessingState.PreProcessing, ProcessingState.Queuing, ProcessingState.Processing)

    /**
     * In-memory progress per task id, kept in the range 0 to 100 and present only while the last
     * poll reported Processing with a non-null progress.
     */
    val progressByTaskId = ConcurrentHashMap<String, Int>()

    /**
     * In-memory queue wait per task id in seconds, maintained only through updateQueueDelay.
     */
    val queueDelayByTaskId = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun parseStatus(needRecreate: Boolean?, status: String): ProcessingState? {
        return when (status) {
            "queuing" -> ProcessingState.Queuing
            "processing" -> ProcessingState.Processing
            "preprocessing" -> ProcessingState.PreProcessing
            "completed" -> ProcessingState.Success
            "failed", "canceled" ->
                if (needRecreate == true) {
                    ProcessingState.FailedCanRetry
                } else {
                    ProcessingState.FailedCannotRetry
                }

            else -> null
        }
    }

    @JvmStatic
    fun updateQueueDelay(taskId: String, status: ProcessingState?, delaySeconds: Long?) {
        if ((status == ProcessingState.Queuing || status == ProcessingState.PreProcessing) && delaySeconds != null) {
            // Negative delays are stored as zero; for example, -3 becomes 0 and 40 stays 40.
            queueDelayByTaskId[taskId] = delaySeconds.coerceAtLeast(0L)
        } else {
            // Any other status, a null status, or a null delay drops the entry.
            queueDelayByTaskId.remove(taskId)
        }
    }

    /**
     * @brief 内部轮询循环
     *
     * @details 持续执行任务查询，根据结果动态调整轮询间隔。
     */
    suspend fun runPollingLoop() {
        // 轮询间隔（毫秒）：有结果时 5s，无结果时翻倍，上限 30s
        var delayMs = 5_000L

        while (true) {
            // Checked at the top of every iteration so a cancelled coroutine leaves the loop
            // before issuing another query.
            if (!isContextActive(coroutineContext)) return
            // When this is skipped, delayMs keeps its previous value, so the wait length does not
            // change while paused.
            if (!isBackgroundRunning && !isQuerying) {
                val hasTasks = queryAllTasks()
                // Backoff trace when no tasks are found: 5s, then 10s, 20s and 30s, and it stays
                // at 30s; any query that finds tasks drops the interval back to 5s.
                delayMs = if (hasTasks) 5_000L else (delayMs * 2L).coerceAtMost(30_000L)
            }
            // 等待唤醒信号或超时；收到信号时间隔重置为 5s
            val signal = runWithTimeoutOrNull(delayMs) {
                signalChannel.receive()
            }
            // runWithTimeoutOrNull yields null on timeout, so only a real signal resets the
            // interval. The next empty query then doubles from 5s to 10s instead of staying at
            // 30s.
            if (signal != null) {
                delayMs = 5_000L
            }
        }
    }

    /**
     * @brief 查询所有待处理任务
     *
     * @details 从数据仓库中查询待处理任务，生成最新的任务列表，
     *          并轮询数据同步接口，等待数据层回调任务更新
     * @return 请求数量 为 0 返回 false, 否则返回 true
     */
    suspend fun queryAllTasks(): Boolean {
        // With no signed-in user there is nothing to query, and returning false lets the loop back
        // off.
        val currentUser = AuthManager.currentUser ?: return false
        // Each repository read runs on the io dispatcher, and a null task id drops a record from
        // the request.
        val talkingPhotoIds = runWithContext(AppDispatchers.io()) {
            UserRepository3().queryForUser(currentUser, "_id")
                .filter { it.status !in finishedStatuses }
                .mapNotNull { it.taskId }
        }
        val salesVideos = runWithContext(AppDispatchers.io()) {
            LocalRecordRepository().queryUserRecord(currentUser, "_id")
                .filter { it.status !in finishedStatusesV2 }
        }
        // Version 1 records go out as sale_anchor_video and version 2 or higher as
        // sale_anchor_video_v2; a record with version 0 or below is in neither list.
        val salesVideoIds = salesVideos.filter { it.version == 1 }.mapNotNull { it.taskId }
        val salesVideoIdsV2 = salesVideos.filter { it.version >= 2 }.mapNotNull { it.taskId }
        val aiAvatarVideoIds = runWithContext(AppDispatchers.io()) {
            AiAvatarRepository().queryForUser(currentUser, "_id")
                .filter { it.status !in finishedStatusesV3 }
                .mapNotNull { it.taskId }
        }
        val bgReplacements = runWithContext(AppDispatchers.io()) {
            BgReplacementStore.repository.loadUserData(currentUser, "_id")
                .filter { it.status !in finishedStatusesV4 }
                .mapNotNull { it.taskId }
        }
        val allRecords = runWithContext(AppDispatchers.io()) {
            PlaybackTimer.loadImageRecords(currentUser)
        }
        // Image records are split by removal type into three lists, each requiring an active state
        // and a non-blank task id.
        val aiTextRemovalIds = allRecords.filter {
            activeStatuses.contains(it.state) && it.removalType == RemovalType.AiTextRemoval && !it.taskId.isNullOrBlank()
        }.mapNotNull { it.taskId }
        val aiWatermarkRemovalIds = allRecords.filter {
            activeStatuses.contains(it.state) && it.removalType == RemovalType.AiWatermarkRemoval && !it.taskId.isNullOrBlank()
        }.mapNotNull { it.taskId }
        val autoRemovals = allRecords.filter {
            activeStatuses.contains(it.state) && it.removalType.isAutoRemovalProcessing && !it.taskId.isNullOrBlank()
        }.mapNotNull { it.taskId }
        // Only non-empty lists become keys, so the batch request never carries an empty list.
        // These keys are the same strings that persistByType dispatches on.
        val taskMap = mutableMapOf<String, List<String>>().apply {
            if (aiAvatarVideoIds.isNotEmpty()) {
                put("ai_avatar_video", aiAvatarVideoIds)
            }
            if (salesVideoIds.isNotEmpty()) {
                put("sale_anchor_video", salesVideoIds)
            }
            if (salesVideoIdsV2.isNotEmpty()) {
                put("sale_anchor_video_v2", salesVideoIdsV2)
            }
            if (talkingPhotoIds.isNotEmpty()) {
                put("talking_photo", talkingPhotoIds)
            }
            if (aiTextRemovalIds.isNotEmpty()) {
                put("video_text_removal", aiTextRemovalIds)
            }
            if (aiWatermarkRemovalIds.isNotEmpty()) {
                put("video_watermark_removal", aiWatermarkRemovalIds)
            }
        }
        // Background replacements and auto removals use their own endpoints, so each counts
        // separately toward whether there is work.
        if (taskMap.isEmpty() && bgReplacements.isEmpty() && autoRemovals.isEmpty()) return false
        Logger5.debug(
            logCategory,
            "BatchPolling: querying tasksMap=$taskMap, bgReplacementCount=${bgReplacements.size}, autoRemovalCount=${autoRemovals.size}"
        )
        // The flag is raised only after work has been found, so an early false return never leaves
        // it set.
        isQuerying = true
        // The three requests run one after another. A non-success response is logged and the next
        // request still runs, but a thrown exception skips every request after it.
        try {
            var hasUpdate = false
            if (taskMap.isNotEmpty()) {
                val response = clientLazy.value.fetchByList(taskMap)
                if (response is SuccessResult5) {
                    Logger5.info(
                        logCategory,
                        "BatchPolling: response success, tasks count=${(response.data as BatchTasksResponse).tasks.size}"
                    )
                    // The response is written to local storage on the io dispatcher before
                    // hasUpdate is set.
                    runWithContext(AppDispatchers.io()) {
                        persistByType(response.data as BatchTasksResponse)
                    }
                    hasUpdate = true
                } else {
                    Logger5.info(logCategory, "BatchPolling: response failed: $response")
                }
            }
            if (bgReplacements.isNotEmpty()) {
                val response = clientLazy.value.fetchBgReplacements(bgReplacements)
                if (response is SuccessResult5) {
                    Logger5.info(
                        logCategory,
                        "BatchPolling: bgReplacement response success, count=${(response.data as Map<*, *>).size}"
                    )
                    // The response map is keyed by task id, and pollBgReplacementTasks looks
                    // records up by that key.
                    runWithContext(AppDispatchers.io()) {
                        @Suppress("UNCHECKED_CAST")
                        pollBgReplacementTasks(response.data as Map<String, BackgroundReplacementTaskResponse>)
                    }
                    hasUpdate = true
                } else {
                    Logger5.info(logCategory, "BatchPolling: bgReplacement response failed: $response")
                }
            }
            if (autoRemovals.isNotEmpty()) {
                val response = clientLazy.value.removalApi.queryAutoRemovalTasks(AutoRemovalQuery(autoRemovals))
                if (response is SuccessResult5) {
                    Logger5.info(
                        logCategory,
                        "BatchPolling: autoRemoval response success, count=${(response.data as Map<*, *>).size}"
                    )
                    // Entries in this map may be null; pollAutoRemovalTasks treats a null entry as
                    // an unknown status.
                    runWithContext(AppDispatchers.io()) {
                        @Suppress("UNCHECKED_CAST")
                        pollAutoRemovalTasks(response.data as Map<String, TaskEntryItem?>)
                    }
                    hasUpdate = true
                } else {
                    Logger5.info(logCategory, "BatchPolling: autoRemoval response failed: $response")
                }
            }
            if (hasUpdate) {
                eventFlow.emit(Unit)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger5.error(logCategory, "BatchPolling: request error: $e")
        } finally {
            isQuerying = false
        }
        // True is returned whenever tasks existed, even if every request failed, so the loop keeps
        // its 5 second interval.
        return true
    }

    /**
     * 将轮询结果按类型写入本地存储
     */
    suspend fun persistByType(response: BatchTasksResponse) {
        // Both sales keys go to the same handler, as do both removal keys; any task type not
        // listed here is ignored.
        val grouped = response.tasks.groupBy { it.taskType }
        Logger5.debug(logCategory, "BatchPolling: persisting by type: ${grouped.keys}")
        grouped["talking_photo"]?.let { pollTalkingPhotoTasks(it) }
        grouped["sale_anchor_video"]?.let { pollSalesVideoTasks(it) }
        grouped["sale_anchor_video_v2"]?.let { pollSalesVideoTasks(it) }
        grouped["ai_avatar_video"]?.let { pollAiAvatarTasks(it) }
        grouped["video_text_removal"]?.let { pollAiRemovalTasks(it) }
        grouped["video_watermark_removal"]?.let { pollAiRemovalTasks(it) }
    }

    /**
     * 轮询背景替换任务并持久化状态
     */
    suspend fun pollBgReplacementTasks(
        tasks: Map<String, BackgroundReplacementTaskResponse>
    ) {
        // The store is reloaded here instead of reusing the list read by queryAllTasks, and only
        // records whose task id appears in the response are kept for saving.
        val user = AuthManager.currentUser ?: return
        val allData = BgReplacementStore.repository.loadUserData(user, "_id")
        val saveData = allData.mapNotNull { item ->
            val taskId = item.taskId ?: return@mapNotNull null
            val task = tasks[taskId] ?: return@mapNotNull null
            // The raw status is copied even when it matches none of the branches below, and
            // lastPolledAt is stamped on every matched record.
            item.status = task.status
            item.lastPolledAt = System.currentTimeMillis()
            when (task.status) {
                "preprocessing" -> item.waitTime = task.waitTime?.toLong()
                "queuing" -> item.waitTime = task.waitTime?.toLong()
                "processing" -> item.progress = task.progress.coerceIn(0, 100)
                "completed" -> {
                    item.resultUrl = task.resultUrl
                    item.previewUrl = task.previewUrl
                    // A null thumbnail keeps the existing one.
                    item.thumbUrl = task.thumbUrl ?: item.thumbUrl
                    item.completedAt = task.completedAt
                    // The unread flag is set only when it was never set, so a record the user has
                    // already marked as read keeps false.
                    if (item.isUnread == null) {
                        item.isUnread = true
                    }
                }

                "failed" -> {
                    item.errorMessage = task.errorMessage
                    item.errorCode = task.errorCode
                }
            }
            item
        }
        // Nothing is written when no stored record matched a returned task.
        if (saveData.isEmpty()) return
        Logger5.debug(logCategory, "BatchPolling: BgReplacement updated ${saveData.size} items")
        val repository = DatabaseRepository()
        // The write is wrapped as a suspend call and awaited, so the caller resumes only after the
        // box write completes.
        asSuspendCall(BoxWriteCall({ saveData }, repository.box)).await()
    }

    /**
     * 轮询自动抠图任务并持久化状态
     */
    suspend fun pollAutoRemovalTasks(tasks: Map<String, TaskEntryItem?>) {
        val user = AuthManager.currentUser ?: return
        val userData = PlaybackTimer.loadImageRecords(user)
        // The first pass updates the in-memory progress and delay maps for every returned entry. A
        // null entry yields a null status, which removes both map entries for that id.
        for ((taskId, task) in tasks) {
            val status = task?.let { parseStatus(it.needRecreate, it.status) }
            val progress = task?.progress
            if (status == ProcessingState.Processing && progress != null) {
                progressByTaskId[taskId] = progress.coerceIn(0, 100)
            } else {
                progressByTaskId.remove(taskId)
            }
            updateQueueDelay(taskId, status, task?.waitTime)
        }
        var updatedCount = 0
        // The second pass touches only stored records that are still active.
        userData.filter { it.taskId != null && activeStatuses.contains(it.state) }.forEach { item ->
            val task = item.taskId?.let { tasks[it] } ?: return@forEach
            val status = parseStatus(task.needRecreate, task.status)
            val removalType = task.removalType.toTaskAutoRemoveAction()
            // A removal type change is counted on its own, so one record can add two to
            // updatedCount; the count only gates the save and the log line.
            if (removalType != null && item.removalType != removalType) {
                item.removalType = removalType
                updatedCount++
            }
            // Fields are copied only when the state changes. Progress within the same state is not
            // persisted and lives in progressByTaskId instead.
            if (status != null && item.state != status) {
                item.state = status
                // Blank URLs and null sizes or errors keep the stored values, while completedAt is
                // copied as given.
                item.sourceUrl = task.sourceUrl.takeIf { it.isNotBlank() } ?: item.sourceUrl
                item.previewUrl = task.previewUrl.takeIf { it.isNotBlank() } ?: item.previewUrl
                item.resultWidth = task.resultWidth ?: item.resultWidth
                item.resultHeight = task.resultHeight ?: item.resultHeight
                item.completedAt = task.completedAt
                item.errorMessage = task.errorMessage ?: item.errorMessage
                if (status == ProcessingState.Success && item.isUnread == null) {
                    item.isUnread = true
                }
                updatedCount++
            }
        }
        // The whole loaded list is persisted, not only the changed records.
        if (updatedCount <= 0) return
        Logger5.debug(logCategory, "BatchPolling: AutoRemoval updated $updatedCount items")
        PlaybackTimer.persistRecords(userData)
    }

    /**
     * 轮询数字人任务并持久化状态
     */
    suspend fun pollTalkingPhotoTasks(tasks: List<BatchTaskItem>) {
        val user = AuthManager.currentUser ?: return
        val allData = UserRepository3().queryForUser(user, "_id")
        // If the response repeats a task id, associateBy keeps the last item for it.
        val taskMap = tasks.associateBy { it.taskId }

        val saveData = allData.mapNotNull { item ->
            val taskId = item.taskId ?: return@mapNotNull null
            val task = taskMap[taskId] ?: return@mapNotNull null
            item.status = task.status
            item.lastPolledAt = System.currentTimeMillis()
            when (task.status) {
                "preprocessing" -> item.waitTime = task.waitTime?.coerceIn(0L, Long.MAX_VALUE)
                "queuing" -> item.waitTime = task.waitTime?.coerceIn(0L, Long.MAX_VALUE)
                "processing" -> {
                    item.progress = task.progress?.coerceIn(0, 100)
                    item.remainingTime = task.remainingTime?.coerceIn(0L, Long.MAX_VALUE)
                }

                "completed" -> {
                    item.previewUrl = task.previewUrl
                    item.sourceUrl = task.sourceUrl
                    item.completedAt = task.completedAt
                    if (item.isUnread == null) item.isUnread = true
                }

                "failed" -> {
                    // needRecreate is stored with the error so the record keeps the server's retry
                    // hint.
                    item.errorMessage = task.errorMessage
                    item.needRecreate = task.needRecreate
                }
            }
            item
        }
        if (saveData.isEmpty()) return
        Logger5.debug(logCategory, "BatchPolling: TalkingPhoto updated ${saveData.size} items")
        UserRepository3().saveAll(saveData)
    }

    /**
     * 轮询 AI 形象任务并持久化状态
     */
    suspend fun pollAiAvatarTasks(tasks: List<BatchTaskItem>) {
        val user = AuthManager.currentUser ?: return
        val allData = AiAvatarRepository().queryForUser(user, "_id")
        val taskMap = tasks.associateBy { it.taskId }

        val saveData = allData.mapNotNull { item ->
            val taskId = item.taskId ?: return@mapNotNull null
            val task = taskMap[taskId] ?: return@mapNotNull null

            val status = task.status
            val previewUrl = task.previewUrl
            val sourceUrl = task.sourceUrl
            val thumbUrl = task.thumbUrl
            val completedAt = task.completedAt
            val optimizedTask = task.optimizeTask

            item.lastPolledAt = System.currentTimeMillis()
            when {
                // When the main task has completed with an optimize subtask, the subtask's status
                // decides what is stored.
                status == "completed" && optimizedTask != null -> {
                    when (optimizedTask.status) {
                        "completed" -> {
                            item.status = "completed"
                            item.previewUrl = optimizedTask.previewUrl
                            item.sourceUrl = optimizedTask.sourceUrl
                            item.thumbUrl = optimizedTask.thumbUrl
                            item.completedAt = completedAt
                            item.optimizeStatus = "completed"
                            if (item.isUnread == null) item.isUnread = true
                        }

                        "failed" -> {
                            item.status = "completed"
                            item.previewUrl = previewUrl
                            item.sourceUrl = sourceUrl
                            item.thumbUrl = thumbUrl
                            item.completedAt = completedAt
                            item.optimizeStatus = "failed"
                            item.errorMessage = optimizedTask.errorMessage
                            item.needRecreate = optimizedTask.needRecreate
                            item.optimizeErrorCode = optimizedTask.errorCode
                            if (item.isUnread == null) item.isUnread = true
                        }

                        else -> {
                            item.status = "processing"
                            item.progress = optimizedTask.progress?.coerceIn(0, 100) ?: 99
                            item.optimizeStatus = optimizedTask.status
                        }
                    }
                }

                else -> {
                    item.status = status
                    when (status) {
                        "preprocessing" -> item.waitTime = task.waitTime?.coerceIn(0L, Long.MAX_VALUE)
                        "queuing" -> item.waitTime = task.waitTime?.coerceIn(0L, Long.MAX_VALUE)
                        "processing" -> {
                            item.progress = task.progress?.coerceIn(0, 100)
                            item.remainingTime = task.remainingTime?.coerceIn(0L, Long.MAX_VALUE)
                        }

                        "completed" -> {
                            item.previewUrl = previewUrl
                            item.sourceUrl = sourceUrl
                            item.thumbUrl = thumbUrl
                            item.completedAt = completedAt
                            item.optimizeStatus = null
                            if (item.isUnread == null) item.isUnread = true
                        }

                        "failed" -> {
                            item.errorMessage = task.errorMessage
                            item.needRecreate = task.needRecreate
                            item.optimizeStatus = null
                        }
                    }
                }
            }
            item
        }
        if (saveData.isNotEmpty()) {
            Logger5.debug(logCategory, "BatchPolling: AiAvatar updated ${saveData.size} items")
        }
        AiAvatarRepository().saveAll(saveData)
    }

    /**
     * 轮询销售视频任务并持久化状态
     */
    suspend fun pollSalesVideoTasks(tasks: List<BatchTaskItem>) {
        val user = AuthManager.currentUser ?: return
        val allData = LocalRecordRepository().queryUserRecord(user, "_id")
        // Both sale_anchor_video and sale_anchor_video_v2 items arrive here and are matched
        // against the same local records.
        val taskMap = tasks.associateBy { it.taskId }
        val saveData =
            allData.mapNotNull { item ->
                val taskId = item.taskId ?: return@mapNotNull null
                val task = taskMap[taskId]
                task ?: return@mapNotNull null
                item.status = task.status
                item.lastPolledAt = System.currentTimeMillis()
                when (task.status) {
                    "preprocessing" -> item.waitTime = task.waitTime?.coerceIn(0L, Long.MAX_VALUE)
                    "queuing" -> item.waitTime = task.waitTime?.coerceIn(0L, Long.MAX_VALUE)
                    "processing" -> {
                        item.progress = task.progress?.coerceIn(0, 100)
                        item.remainingTime = task.remainingTime?.coerceIn(0L, Long.MAX_VALUE)
                    }
                    "completed" -> {
                        item.previewUrl = task.previewUrl
                        item.sourceUrl = task.sourceUrl
                        item.completedAt = task.completedAt
                        if (item.isUnread == null) item.isUnread = true
                    }
                    "failed" -> {
                        item.errorMessage = task.errorMessage
                        item.needRecreate = task.needRecreate
                    }
                }
                item
            }
        if (saveData.isEmpty()) return
        Logger5.debug(logCategory, "BatchPolling: SalesVideo updated ${saveData.size} items")
        LocalRecordRepository().saveAll(saveData)
    }

    /**
     * 轮询 AI 文字移除/水印移除任务并持久化状态
     */
    suspend fun pollAiRemovalTasks(tasks: List<BatchTaskItem>) {
        val user = AuthManager.currentUser ?: return
        val userData = PlaybackTimer.loadImageRecords(user)
        val taskMap = tasks.associateBy { it.taskId }
        // As in pollAutoRemovalTasks, the in-memory progress and delay maps are refreshed for
        // every returned task before any stored record is examined.
        tasks.forEach { task ->
            val status = parseStatus(task.needRecreate, task.status)
            val progress = task.progress
            if (status == ProcessingState.Processing && progress != null) {
                progressByTaskId[task.taskId] = progress.coerceIn(0, 100)
            } else {
                progressByTaskId.remove(task.taskId)
            }
            updateQueueDelay(task.taskId, status, task.waitTime)
        }
        var updatedCount = 0
        userData.filter { it.taskId != null && activeStatuses.contains(it.state) }.forEach { item ->
            val task = item.taskId?.let { taskMap[it] } ?: return@forEach
            val status = parseStatus(task.needRecreate, task.status)
            // Only state transitions are persisted; a null status from an unknown string leaves
            // the record untouched.
            if (status != null && item.state != status) {
                item.state = status
                // sourceUrl is copied as given, while a null previewUrl or errorMessage keeps the
                // stored value.
                item.sourceUrl = task.sourceUrl
                item.previewUrl = task.previewUrl ?: item.previewUrl
                item.completedAt = task.completedAt
                item.errorMessage = task.errorMessage ?: item.errorMessage
                if (status == ProcessingState.Success && item.isUnread == null) {
                    item.isUnread = true
                }
                updatedCount++
            }
        }
        // Records are saved only when at least one state changed, and the full loaded list is
        // written back.
        if (updatedCount <= 0) return
        Logger5.debug(logCategory, "BatchPolling: AiRemoval updated $updatedCount items")
        PlaybackTimer.persistRecords(userData)
    }
}
