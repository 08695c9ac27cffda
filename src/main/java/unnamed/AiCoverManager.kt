/*
 * Keeps a StateFlow of AI cover history rows, built from the local project and image-task
 * repositories. When the manager is created it records a page visit and hands processPendingCovers
 * to DrawerController on a child scope. Each pass of processPendingCovers does four things in
 * order: it collects the tasks of the projects already listed, asks the remote service for the
 * status of every queued or generating task, saves the replies, and raises a toast if a
 * regeneration failed on a project that already has a succeeded image. It then rebuilds the list
 * from the repositories. refreshCoverStatus runs two awaited database operations for one project,
 * the image database first and then the project database.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AiCoverManager(
    private val dependencies: AiCoverHistoryDependencies
) {
    private val scopeJob: ChildJob
    private val scope: CoroutineScope

    init {
        // 子作用域挂在外层作用域的 Job 之下
        val parentContext = createScope(ThemeDefaults4() + BackgroundDispatcher.instance).coroutineContext
        // `parentContext[Job]` is null when the parent context carries no Job, and that null is
        // passed on to ChildJob as it stands.
        scopeJob = ChildJob(parentContext[Job])
        scope = createScope(parentContext + scopeJob)
    }

    private val taskQueue = TaggedWrapper(maxConcurrent = 10)

    private val pollingIntervalMs: Short = 3000

    private val pollingEnabled = true

    /**
     * The state starts with an empty item list and no toast; only rebuildCoverList clears
     * isLoading.
     */
    private val mutableState = MutableStateFlow(AiCoverHistoryUiState(emptyList(), true, null, null, false, false))
    val state: StateFlow<AiCoverHistoryUiState> = mutableState

    private var pollingJob: Job? = null

    init {
        // 埋点：页面可见
        dependencies.analytics.trackPageVisit("ai_cover_history")

        DrawerController(scope = scope) {
            processPendingCovers()
        }

        pollingJob?.cancel()
        pollingJob = DrawerController(scope = scope) {
            processPendingCovers()
        }
    }

    /**
     * 轮询当前列表中所有进行中的封面任务（按 taskId 去重）。
     */
    private suspend fun processPendingCovers() {
        // Tasks are looked up only for projects already shown. On the first pass the list is still
        // empty, so no status is fetched and the pass only builds the list.
        val previousState = mutableState.value
        val snapshots = previousState.items.flatMap { item ->
            dependencies.aiCoverImageRepository.listTasksByProject(item.projectId)
        }

        // Two rows with the same projectId would return the same tasks twice, so duplicates are
        // removed by taskId. That way each remote status is fetched once per pass.
        val activeTaskIds = snapshots
            .filter {
                it.status == CoverImageTaskStatus.QUEUED ||
                    it.status == CoverImageTaskStatus.GENERATING
            }
            .distinctBy { it.taskId }

        // A failure while fetching or saving one task is swallowed, so the remaining tasks, the
        // failure check and the list rebuild still run.
        activeTaskIds.forEach { snapshot ->
            try {
                dispatchCover(snapshot.taskId, snapshot.projectId)
            } catch (_: Throwable) {
            }
        }

        // 检测重新生成失败的任务
        markFailedCovers(activeTaskIds)

        // 刷新列表
        rebuildCoverList()
    }

    private suspend fun dispatchCover(taskId: String, projectId: String) {
        // Only a ListSuccess result is written to the repository. Any other result leaves the
        // local task row unchanged.
        val result = taskQueue.retryWithBackoff {
            dependencies.getAicoverImageStatus(taskId = taskId)
        }
        if (result is ListSuccess) {
            val response = (result as ListSuccess).value
            dependencies.aiCoverImageRepository.saveRemoteTasks(
                projectId = projectId,
                snapshots = response.toStatusItem()
            )
        }
    }

    /**
     * 检查进行中的任务所在项目的最新图片状态：
     * - 同项目没有已成功（SUCCEEDED）的图片 → 跳过
     * - 同项目已有成功图片，且其中某个任务已失败 → 在 UI 提示重新生成失败
     */
    private suspend fun markFailedCovers(taskSnapshots: List<AlbumItem>) {
        // For example, snapshots from projects A, A and B give [A, B]; with no active tasks the
        // method returns before any repository read.
        val projectIds = taskSnapshots.map { it.projectId }.distinct()
        if (projectIds.isEmpty()) return

        for (projectId in projectIds) {
            val images = dependencies.aiCoverImageRepository.listTasksByProject(projectId)

            val alreadySucceeded = images.any { it.status == CoverImageTaskStatus.SUCCEEDED }

            if (!alreadySucceeded) {
                continue
            }

            for (snapshot in taskSnapshots.filter { it.projectId == projectId }) {
                // The status is read again from the repository after dispatchCover saved the
                // remote replies, so a task that was QUEUED in the snapshot can show FAILED here.
                val isMarkedFailed = images.find { it.taskId == snapshot.taskId }?.status == CoverImageTaskStatus.FAILED
                if (isMarkedFailed) {
                    mutableState.update {
                        it.copy(toastMessage = "根据当前图片重新生成失败，权益已退回")
                    }
                    // The method returns after the first match, so at most one toast is set per
                    // pass even when several projects qualify.
                    return
                }
            }
        }
    }

    // ========== 展示列表 ==========

    private suspend fun rebuildCoverList() {
        val now = dependencies.nowProvider.now()
        val userId = dependencies.userProvider.getCurrentUserId()

        // Only the current user's projects are kept, and ComparatorFunction sets the row order.
        val projects = dependencies.projectRepository.listAll()
            .filter { it.userId == userId }
            .sortedWith(ComparatorFunction())

        val items =
            projects.mapNotNull { project ->
                val projectImages = dependencies.aiCoverImageRepository.listTasksByProject(project.projectId)
                // The latest task is the one with the greatest updatedAt, whatever its creation
                // time.
                val latestCreated = projectImages.maxByOrNull { it.updatedAt }
                // 如果最新是取消/失败但有成功图片 → 改用最新的非取消/失败任务
                val effectiveLatest = if (latestCreated != null &&
                    (latestCreated.status == CoverImageTaskStatus.CANCELED || latestCreated.status == CoverImageTaskStatus.FAILED) &&
                    projectImages.any { it.status == CoverImageTaskStatus.SUCCEEDED }) {
                    // Example: SUCCEEDED at t=1, GENERATING at t=2, FAILED at t=3. The latest is
                    // FAILED and a success exists, so the effective task becomes GENERATING at
                    // t=2.
                    projectImages.filter { it.status != CoverImageTaskStatus.CANCELED && it.status != CoverImageTaskStatus.FAILED }.maxByOrNull { it.updatedAt }
                } else latestCreated
                // A project with no tasks, or whose effective task is CANCELED, produces no row.
                if (effectiveLatest == null || effectiveLatest.status == CoverImageTaskStatus.CANCELED) return@mapNotNull null

                val succeeded = projectImages.filter { it.status == CoverImageTaskStatus.SUCCEEDED }
                // isExpired returns a nullable result, so null counts as not expired. allUsedDaily
                // needs at least one succeeded image, and every succeeded image must be expired.
                val allUsedDaily = succeeded.isNotEmpty() && succeeded.all { isExpired(it, now) == true }
                // When every image is expired the row is flagged as all-expired, never as
                // expiring.
                val anyExpiring = !allUsedDaily && succeeded.any { isExpired(it, now) == true || isExpiringSoon(it, now) == true }

                val displayStatus =
                    when (effectiveLatest.status) {
                        // Once any image has succeeded, a queued or generating retry still shows
                        // the status computed from the succeeded images rather than the queue
                        // state.
                        CoverImageTaskStatus.QUEUED ->
                            if (succeeded.isNotEmpty()) {
                                VideoCardUi.computeStatus(
                                    now = now,
                                    images = succeeded
                                )
                            } else {
                                DisplayStatus.QUEUED
                            }
                        CoverImageTaskStatus.GENERATING ->
                            if (succeeded.isNotEmpty()) {
                                VideoCardUi.computeStatus(
                                    now = now,
                                    images = succeeded
                                )
                            } else {
                                DisplayStatus.GENERATING
                            }
                        CoverImageTaskStatus.SUCCEEDED -> {
                            VideoCardUi.computeStatus(
                                now = now,
                                images = succeeded.ifEmpty { listOf(effectiveLatest) }
                            )
                        }
                        CoverImageTaskStatus.FAILED -> {
                            when {
                                succeeded.isNotEmpty() ->
                                    VideoCardUi.computeStatus(now = now, images = succeeded)
                                effectiveLatest.canRetry == true -> DisplayStatus.FAILED_RETRYABLE
                                else -> DisplayStatus.FAILED_FINAL
                            }
                        }

                        CoverImageTaskStatus.CANCELED -> {
                            DisplayStatus.FAILED_FINAL
                        }
                    }

                // A null or blank local frame path falls back to the effective task's thumbnail
                // URL.
                val thumbnailUrl =
                    project.selectedFrameLocalPath?.ifBlank { null } ?: effectiveLatest.thumbnailUrl

                val canOpenDetail =
                    displayStatus == DisplayStatus.SUCCEEDED_ACTIVE ||
                        displayStatus == DisplayStatus.SUCCEEDED_EXPIRING ||
                        displayStatus == DisplayStatus.SUCCEEDED_EXPIRED

                // Only QUEUED, GENERATING and any other non-listed statuses block deletion.
                val canDelete =
                    when (displayStatus) {
                        DisplayStatus.SUCCEEDED_ACTIVE,
                        DisplayStatus.SUCCEEDED_EXPIRING,
                        DisplayStatus.SUCCEEDED_EXPIRED,
                        DisplayStatus.FAILED_RETRYABLE,
                        DisplayStatus.FAILED_FINAL -> true
                        else -> false
                    }

                val canRetry = displayStatus == DisplayStatus.FAILED_RETRYABLE

                // Queue seconds round up to whole minutes, except that anything under a minute
                // shows 0. For example, 45 gives 0, 61 gives (61+59)/60 = 2, 120 gives 2, and a
                // negative value gives 0.
                val estimatedMinutes =
                    effectiveLatest.estimatedQueueSeconds?.let {
                        val seconds = it.toInt().coerceAtLeast(0)
                        if (seconds < 60) 0 else (seconds + 59) / 60
                    }

                // Progress is a fraction clamped to 0..1 and truncated to a percent. For example,
                // 0.456 gives 45 and 1.3 gives 100.
                val progressPercent =
                    effectiveLatest.progress?.let {
                        (it.toDouble().coerceIn(0.0, 1.0) * 100).toInt()
                    }

                // The title time uses the device's default locale and time zone.
                val createdTime = SimpleDateFormat("MMdd-HH:mm", Locale.getDefault()).format(Date(project.createdAt))
                AiCoverHistoryListItem(
                    projectId = project.projectId,
                    taskId = effectiveLatest.taskId,
                    title = "AI封面-$createdTime",
                    displayStatus = displayStatus,
                    thumbnailUrl = thumbnailUrl,
                    canOpenDetail = canOpenDetail,
                    canDelete = canDelete,
                    canRetry = canRetry,
                    estimatedMinutes = estimatedMinutes,
                    progressPercent = progressPercent,
                    errorMessage =
                        if (effectiveLatest.status == CoverImageTaskStatus.FAILED) {
                            // The raw task error is mapped through AnalysisReporter.reasonFor, and
                            // that reason's message is what the row shows.
                            AnalysisReporter.reasonFor(effectiveLatest.errorMessage).message
                        } else {
                            null
                        },
                    allImagesExpired = allUsedDaily,
                    anyImageExpiring = anyExpiring
                )
            }

        // isLoading is cleared once a rebuild completes.
        mutableState.update {
            // update copies the current state, so a toast set earlier in the same pass by
            // markFailedCovers is kept.
            it.copy(
                items = items,
                isLoading = false
            )
        }
    }

    /**
     * 对单个项目的图片任务和项目记录执行数据库操作（项目不存在时不做处理）
     */
    suspend fun refreshCoverStatus(projectId: String) {
        // 从本地 DB 查询项目及其所有图片任务
        val project = dependencies.projectRepository.findById(projectId) ?: return
        val localTasks = dependencies.aiCoverImageRepository.listTasksByProject(projectId)

        // 先处理图片任务表，再处理项目表
        val imageDatabase = (dependencies.aiCoverImageRepository.dao as AiCoverImageDao).database
        // Each dao is cast to its concrete type, and a dao of another type throws
        // ClassCastException. The image-database operation is awaited before the project-database
        // one is created, so the two never run at the same time.
        PackagingTemplateFlow.createDeferred(DatabaseOperation(RemoteFetchRequest(projectId, 1), imageDatabase)).await()
        val projectDatabase = (dependencies.projectRepository.dao as ProjectDao).database
        PackagingTemplateFlow.createDeferred(DatabaseOperation(RemoteFetchRequest(projectId, 2), projectDatabase)).await()
    }
}
