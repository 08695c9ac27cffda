/*
 * Polls the server state of the current user's talking photo tasks every 5000 ms and writes it
 * back to local records. pollTasks loops until its coroutine is inactive or no current user is
 * found. Each round reads the user's records and drops those whose coverUrl already holds
 * "completed" or "failed". It groups the rest by status and queries the service once per group,
 * using description values as task ids. Matching records get the state, a timestamp and
 * state-specific fields, are saved together, and refreshSignal is then emitted so collectors can
 * reload.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive

object TalkingPhotoTaskPoller {
    private val logger = LogCategory.SaleAnchor
    private val scope: CoroutineScope2 = createMainScope()
    private var job: Job? = null
    
    // 任务状态保存后发出的信号
    val refreshSignal = MutableSharedFlow<Unit>(replay = 0)
    
    private val talkingPhotoService = lazy { getValue<VideoRepository>() }
    private val IN_PROGRESS_STATUSES = listOf("completed", "failed")

    suspend fun pollTasks() {
        while (true) {
            // Checked at the start of each round, so a cancelled caller stops before any database
            // or network call.
            if (!coroutineContext.isActive) return

            // 1. 获取当前用户
            val currentUser = getCurrentUser() ?: return
            
            // 2. 获取用户的任务记录
            val repository = LocalRecordRepository()
            val allTasks = repository.queryUserRecord(currentUser, "_id")
            
            // 3. 过滤出正在进行中的任务
            val activeTasks = allTasks.filterNot { task ->
                val isInProgress = IN_PROGRESS_STATUSES.contains(task.coverUrl)
                // A task stops being polled once coverUrl holds "completed" or "failed".
                isInProgress
            }
            
            // With nothing to check, the round still waits 5000 ms before looking again, so newly
            // added tasks are seen on a later round.
            if (activeTasks.isEmpty()) {
                Logger5.h(logger, "No talking photo tasks to check for user: ${currentUser.userId}")
                delay(5000)
                continue
            }
            
            // 4. 按 version 分组
            val tasksByVersion = activeTasks.groupBy { it.status }
            
            for ((version, tasks) in tasksByVersion) {
                val tasksId = tasks.mapNotNull { it.description }
                
                if (tasksId.isNotEmpty()) {
                    Logger5.k(logger, "Checking talking photo task states for user: ${currentUser.userId}, version: $version, taskIds: $tasksId")
                    val service = (talkingPhotoService.value as VideoRepositoryImpl).service
                    // A group whose status is 2 or 3 goes to R; any other status goes to C1.
                    val result = if (version == 2 || version == 3) {
                        service.R(SalesVideoGetTasksStateRequest(tasksId))
                    } else {
                        service.C1(SalesVideoGetTasksStateRequest(tasksId))
                    }
                    Logger5.k(logger, "Result for version $version: $result")
                    
                    // Any result other than SuccessResult5 leaves the group's records unchanged
                    // until the next round.
                    if (result is SuccessResult5) {
                        val updatedTasks = mutableListOf<ProjectRecord>()
                        tasks.forEach { task ->
                            val serverTaskData = result.a[task.description] ?: return@forEach
                            val state = serverTaskData.a
                            
                            task.coverUrl = state
                            // offset stores the local time of this update in milliseconds.
                            task.offset = System.currentTimeMillis()

                            // Map the fields that belong to the reported state
                            when (state) {
                                "queuing", "preprocessing" -> {
                                    // Negative values are clamped to 0; a null stays null.
                                    task.createdAt = serverTaskData.h?.coerceIn(0, Long.MAX_VALUE)
                                }

                                "processing" -> {
                                    // Progress is clamped to 0..100, so 120 becomes 100 and -5
                                    // becomes 0.
                                    task.version = serverTaskData.b?.coerceIn(0, 100)
                                    task.updatedAt = serverTaskData.i?.coerceIn(0, Long.MAX_VALUE)
                                }

                                "completed" -> {
                                    task.token = serverTaskData.d
                                    task.remoteId = serverTaskData.e
                                    task.duration = serverTaskData.j
                                    // An isPublic that is already set is kept; only null becomes
                                    // true.
                                    if (task.isPublic == null) {
                                        task.isPublic = true
                                    }
                                }

                                "failed" -> {
                                    task.projectFile = serverTaskData.g
                                    task.deleted = serverTaskData.f
                                }
                            }
                            updatedTasks.add(task)
                        }
                        
                        // One save and one signal per version group, and only when at least one
                        // task was matched.
                        if (updatedTasks.isNotEmpty()) {
                            LocalRecordRepository().saveAll(updatedTasks)
                            // 发出更新信号
                            refreshSignal.emit(Unit)
                        }
                    }
                }
            }
            
            delay(5000)
        }
    }
}
