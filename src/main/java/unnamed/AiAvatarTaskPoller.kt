/*
 * Polls the server for the state of the current user's AI avatar tasks and copies the answers onto
 * the locally stored tasks, in a loop that runs while the calling coroutine is active. Each round
 * loads the user's tasks from UserRepository3 and keeps those not yet settled. It sends their task
 * ids to fetchTaskStates, updates each local task found in the response, saves the updated tasks
 * and emits on taskChannel. The loop returns as soon as AuthManager has no current user; a
 * non-success response skips the save and the emit for that round.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * AI 头像任务轮询器
 * 定时查询 AI 头像转换任务状态，更新本地缓存
 */
object AiAvatarTaskPoller {
    var pollingJob: fjc? = null
    val logCategory = LogCategory.Project
    val taskScope = createMainScope()
    /**
     * Receives Unit after each successful save, so collectors know to reload tasks.
     */
    val taskChannel = createEventFlow(0, 0, null, 6)
    val aiAvatarService = LazyFactory.inject(ApiProvider::class.java)
    val terminalStatuses = listOf("completed", "failed")
    
    val terminalStatusSet = setOf("completed", "failed")

    /**
     * Must be called from a coroutine; it checks its own context for cancellation before every
     * round.
     */
    suspend fun pollAiAvatarTasks() {
        while (ContextGuard.isActive(coroutineContext)) {
            val currentUser = AuthManager.currentUser ?: return
            
            val localTasks = UserRepository3().queryForUser(currentUser, "_id")
            
            // 跳过已有终态结果的任务
            val pendingTasks = localTasks.asSequence()
                .filter {
                    // A task stays pending while its status is not terminal, or it has no
                    // finishTime (null or 0), or it has a result status that is not terminal; for
                    // example, status "completed" with finishTime 0 is still polled.
                    it.status !in terminalStatuses || it.finishTime == null || it.finishTime == 0L ||
                        (it.resultStatus != null && it.resultStatus !in terminalStatusSet)
                }
                .toList()
            
            // Tasks without a task id are dropped, so an empty list skips the request.
            val taskIds = pendingTasks.mapNotNull { it.taskId }
            
            if (taskIds.isEmpty()) {
                Logger5.log(logCategory, "No ai avatar tasks to check for user: ${currentUser.userId}")
            } else {
                Logger5.log(logCategory, "Checking ai avatar task states for user: ${currentUser.userId}, taskIds: $taskIds")

                val responseResult = ((aiAvatarService.value as ApiProvider) as NetworkRepository).api()
                    .fetchTaskStates(TaskIdsRequest(taskIds))
                Logger5.log(logCategory, responseResult.toString())
                
                // Any other result leaves local tasks unchanged until the next round.
                if (responseResult is SuccessResult5) {
                    val responseData = responseResult.data
                    val updatedTasks = mutableListOf<AiAvatarTask>()
                    
                    // The response is treated as a map from task id to RemoteAvatarTask.
                    val responseMap = responseData as Map<*, *>
                    
                    // Iterates all local tasks, not only the pending ones, so any task whose id
                    // appears in the response gets updated.
                    localTasks.forEach { localTask ->
                        val remoteTask = responseMap[localTask.taskId] as RemoteAvatarTask? ?: return@forEach
                        
                        // The remote status is copied first; the completed branch below may
                        // overwrite it.
                        localTask.status = remoteTask.status
                        localTask.updateTime = System.currentTimeMillis()
                        
                        when (remoteTask.status) {
                            "preprocessing", "queuing" -> {
                                // Negative wait times are clamped to 0.
                                localTask.waitTime = remoteTask.waitTime?.coerceAtLeast(0L)
                            }
                            "processing" -> {
                                // Progress is clamped to 0..100, so 130 is stored as 100.
                                localTask.progress = remoteTask.progress?.coerceIn(0, 100)
                                localTask.processingTime = remoteTask.processingTime?.coerceAtLeast(0L)
                            }
                            "completed" -> {
                                // A remote "completed" task is settled only by the status of its
                                // result.
                                val result = remoteTask.result
                                if (result != null) {
                                    val resultStatus = result.status
                                    if (resultStatus == "completed") {
                                        localTask.resultFile = result.file
                                        localTask.resultPreview = result.preview
                                        localTask.resultDetail = result.detail
                                        localTask.finishTime = remoteTask.finishTime
                                        localTask.resultStatus = "completed"
                                        // Only an unset flag becomes true, so a flag already set
                                        // to false is not raised again.
                                        if (localTask.hasNewResult == null) {
                                            localTask.hasNewResult = true
                                        }
                                    } else if (resultStatus == "failed") {
                                        localTask.resultFile = remoteTask.file
                                        localTask.resultPreview = remoteTask.preview
                                        localTask.resultDetail = remoteTask.detail
                                        localTask.finishTime = remoteTask.finishTime
                                        localTask.resultStatus = "failed"
                                        localTask.errorCode = result.errorCode
                                        localTask.errorMessage = result.errorMessage
                                        localTask.errorDetail = result.errorDetail
                                        if (localTask.hasNewResult == null) {
                                            localTask.hasNewResult = true
                                        }
                                    } else {
                                        // 结果尚未终态，状态恢复为 "processing"
                                        localTask.status = "processing"
                                        // With no progress in the result, 99 is stored. finishTime
                                        // is not written, and status "processing" keeps the task
                                        // pending for the next round.
                                        localTask.progress = result.progress?.coerceIn(0, 100) ?: 99
                                        localTask.resultStatus = resultStatus
                                    }
                                } else {
                                    // completed 但 result 为空
                                    localTask.resultFile = remoteTask.file
                                    localTask.resultPreview = remoteTask.preview
                                    localTask.resultDetail = remoteTask.detail
                                    // If the remote finishTime is null, the filter keeps this task
                                    // pending.
                                    localTask.finishTime = remoteTask.finishTime
                                    localTask.resultStatus = null
                                    if (localTask.hasNewResult == null) {
                                        localTask.hasNewResult = true
                                    }
                                }
                            }
                            "failed" -> {
                                // finishTime is not written here, so unless it was stored earlier,
                                // the task still passes the pending filter next round.
                                localTask.errorCode = remoteTask.errorCode
                                localTask.errorMessage = remoteTask.errorMessage
                            }
                        }
                        // Tasks with any other status are still saved with the new status and
                        // updateTime.
                        updatedTasks.add(localTask)
                    }
                    
                    UserRepository3().saveAll(updatedTasks)
                    taskChannel.send(Unit)
                }
            }
            el4.b(5000L)
        }
    }
}
