/*
 * Keeps two observable lists of the signed-in user's projects: removal project summaries in
 * stateHolder and link-extract segments in tasksState, both read from local storage at
 * construction and again by loadProjects. refreshTasks sends the ids of unfinished removal tasks
 * to the server, turns each remote status into a TaskStatus, publishes the merged list and writes
 * the fields back to storage through updateQuotas. removeItem deletes local project data (and for
 * some removal modes the remote task) before dropping the item from its list, while
 * removeWithAllowance starts a remote task and flags the item as submitting while the call runs.
 * Every method other than the loaders reads the current stateHolder value, so a load must finish
 * first: refreshTasks returns false while it is null, and the other methods assert it with !!.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class ProjectTaskManager : ViewModel() {

    /**
     * Holds the removal project summaries; it stays unset until a load completes.
     */
    val stateHolder = MutableStateStore<List<VideoRemovalProjectSummary>>()

    /**
     * Refers to the same store object as stateHolder, so a write through either name is seen
     * through both.
     */
    val dataRepository = stateHolder

    val tasksState = MutableStateStore<List<FrameSource>>()

    /**
     * Refers to the same store object as tasksState.
     */
    val tasksFlow = tasksState

    private val networkRepository = NetworkRepository()

    /**
     * Read only by refreshTasks, which hands it to fetchByList with the collected task ids.
     */
    private var apiCall: ApiCall = SourceCopier.createDefault()

    private val quotaConfig = PosteffectQuotaConfig()

    init {
        // Runs the same load as loadProjects once at construction; with no signed-in user it
        // returns and leaves both stores unset.
        viewModelScope.launch {
            val user = UserSession.user ?: return@launch
            val removalRecords = ProjectFiles.loadRemovalEntries(user)
            // Each stored record becomes a summary whose duration starts null until refreshTasks
            // fills it and whose isSubmitting starts false; saveFile is set only when the result
            // file already exists on disk.
            val removalProjects = removalRecords.map { record ->
                VideoRemovalProjectSummary(
                    numericId = record.numericId,
                    pathUri = Uri.fromFile(ProjectFiles.fileFor(record.numericId)),
                    startTime = record.endTime.milliseconds,
                    endTime = record.startTime.milliseconds,
                    progress = record.progress,
                    createTime = record.createdAt.milliseconds,
                    state = record.state,
                    taskId = record.name,
                    removeMode = record.removeMode,
                    sourceUri = Uri.parse(record.sourcePath),
                    remoteOriginScriptUrl = record.resultPath,
                    previewVideoUrl = record.thumbnailPath,
                    pointsCost = record.priority,
                    entitlementCoveredSeconds = record.errorMessage,
                    remark = record.remark,
                    duration = null,
                    expirationTimeInSeconds = record.finished,
                    errorCode = record.externalId,
                    isSubmitting = false,
                    saveFile = ProjectFiles.resultFile(record.numericId, ProjectType.Removal)
                        .let { if (it.exists()) it else null }
                )
            }

            // Link-extract records come from the DAO for this user, with "created_time" passed as
            // the second argument.
            val dbRecords = ProjectFiles.recordDao().fetchTemplateById(user, "created_time")
            val dbProjects = dbRecords.map { record ->
                val uri = Uri.parse(record.path)
                // Video records keep start, end and duration as a MediaSegmentInfo, while any
                // other kind becomes a SegmentInfo that keeps only start as centerTime and end as
                // selectedTime.
                if (record.kind == MediaKind.Video) {
                    MediaSegmentInfo(
                        numericId = record.id,
                        clipUri = uri,
                        startTime = record.start.milliseconds,
                        endTime = record.end.milliseconds,
                        title = record.index,
                        keyInVideo = record.duration.milliseconds,
                        subtitle = record.tag,
                        operationScene = record.etag
                    )
                } else {
                    SegmentInfo(
                        numericId = record.id,
                        pathUri = uri,
                        centerTime = record.start.milliseconds,
                        selectedTime = record.end.milliseconds,
                        operationScene = record.etag
                    )
                }
            }

            // Both lists are built before either store is set, so an exception while reading
            // leaves the earlier values in both stores.
            stateHolder.set(removalProjects)
            tasksState.set(dbProjects)
        }
    }

    /**
     * Deletes a project. For a [VideoRemovalProjectSummary] the matching remote task is deleted as well.
     */
    suspend fun removeItem(item: FrameSource): Boolean {
        when (item) {
            is VideoRemovalProjectSummary -> {
                stateHolder.getValue()?.contains(item)

                // Local data is deleted first, and a failure returns false before any server call
                // or list change.
                val deleted = ProjectFiles.deleteRemovalProject(item.numericId)
                if (!deleted) {
                    AnalyticsLogger.logFailure(LogTag.Project, "deleteRemovalProject failed")
                    return false
                }
                val mode = item.removeMode
                val state = item.state
                val taskId = item.taskId
                // A remote delete happens only when a taskId exists: Attributes and Person tasks
                // only in Success state, Signature and Text tasks in any state, Captions tasks
                // never.
                if (taskId != null) {
                    when (mode) {
                        RemoveMode.Attributes -> {
                            if (state == TaskStatus.Success) {
                                networkRepository.service().deleteAttributesTask(taskId)
                            }
                        }

                        RemoveMode.Person -> {
                            if (state == TaskStatus.Success) {
                                networkRepository.service().deletePersonTask(taskId)
                            }
                        }

                        RemoveMode.Signature,
                        RemoveMode.Text -> {
                            networkRepository.service().deleteTextTask(taskId)
                        }

                        RemoveMode.Captions -> Unit
                    }
                }
                // Publishes a new list without the item; remove drops the first entry equal to it.
                stateHolder.setValue(
                    stateHolder.getValue()!!.toMutableList().apply { remove(item) }
                )
            }
            is MediaSegmentInfo, is SegmentInfo -> {
                tasksState.getValue()?.contains(item)
                // Both segment types carry a numericId, but they share no declared property here,
                // so the id is read through a smart cast.
                val id = if (item is MediaSegmentInfo) item.numericId else (item as SegmentInfo).numericId
                val deleted = ProjectFiles.deleteLinkExtract(id)
                if (!deleted) {
                    AnalyticsLogger.logFailure(LogTag.Project, "deleteLinkExtractProject failed")
                    return false
                }
                // The list changes only after the local delete succeeded.
                tasksState.setValue(
                    tasksState.getValue()!!.toMutableList().apply { remove(item) }
                )
            }
            else -> return true
        }

        return true
    }

    /**
     * Repeats the init load on demand, and runs in the caller's coroutine.
     */
    suspend fun loadProjects() {
        val user = UserSession.user ?: return
        val removalRecords = ProjectFiles.loadRemovalEntries(user)
        val removalProjects = removalRecords.map { record ->
            VideoRemovalProjectSummary(
                numericId = record.numericId,
                pathUri = Uri.fromFile(ProjectFiles.fileFor(record.numericId)),
                startTime = record.endTime.milliseconds,
                endTime = record.startTime.milliseconds,
                progress = record.progress,
                createTime = record.createdAt.milliseconds,
                state = record.state,
                taskId = record.name,
                removeMode = record.removeMode,
                sourceUri = Uri.parse(record.sourcePath),
                remoteOriginScriptUrl = record.resultPath,
                previewVideoUrl = record.thumbnailPath,
                pointsCost = record.priority,
                entitlementCoveredSeconds = record.errorMessage,
                remark = record.remark,
                duration = null,
                expirationTimeInSeconds = record.finished,
                errorCode = record.externalId,
                isSubmitting = false,
                saveFile = ProjectFiles.resultFile(record.numericId, ProjectType.Removal)
                    .let { if (it.exists()) it else null }
            )
        }

        val dbRecords = ProjectFiles.recordDao().fetchTemplateById(user, "created_time")
        val dbProjects = dbRecords.map { record ->
            val uri = Uri.parse(record.path)
            if (record.kind == MediaKind.Video) {
                MediaSegmentInfo(
                    numericId = record.id,
                    clipUri = uri,
                    startTime = record.start.milliseconds,
                    endTime = record.end.milliseconds,
                    title = record.index,
                    keyInVideo = record.duration.milliseconds,
                    subtitle = record.tag,
                    operationScene = record.etag
                )
            } else {
                SegmentInfo(
                    numericId = record.id,
                    pathUri = uri,
                    centerTime = record.start.milliseconds,
                    selectedTime = record.end.milliseconds,
                    operationScene = record.etag
                )
            }
        }

        stateHolder.set(removalProjects)
        tasksState.set(dbProjects)
    }

    /**
     * Refreshes removal task status from the server.
     */
    suspend fun refreshTasks(): Boolean {
        // Ids are grouped by remote task type, but the three groups are later joined into one
        // request.
        val audioExtractTaskIds = mutableListOf<String>()
        val musicRemovalTaskIds = mutableListOf<String>()
        val captionTaskIds = mutableListOf<String>()

        // An unloaded store returns false without any network call.
        val localProjects = stateHolder.getValue() ?: return false

        for (project in localProjects) {
            val state = project.state
            val taskId = project.taskId

            // Only tasks that are still pending, or finished without an expiration time
            if (state != TaskStatus.FailedCanRetry && state != TaskStatus.FailedCannotRetry && state != TaskStatus.Success || state == TaskStatus.Success && (project.expirationTimeInSeconds == null)) {
                // Because && binds tighter than ||, a project qualifies when its state is neither
                // a failure nor Success, or when it is Success with a null
                // expirationTimeInSeconds; for example Queuing always qualifies, Success with an
                // expiration of 3600 does not, and Captions projects add no id.
                when (project.removeMode) {
                    RemoveMode.Attributes -> musicRemovalTaskIds.add(taskId.toString())
                    RemoveMode.Person -> audioExtractTaskIds.add(taskId.toString())
                    RemoveMode.Captions -> Unit
                    RemoveMode.Signature,
                    RemoveMode.Text -> captionTaskIds.add(taskId.toString())
                }
            }
        }

        // Check if anything to update
        val currentProjects = stateHolder.getValue()!!
        // The request lists Person ids first, then Attributes ids, then Signature and Text ids.
        val allTaskIds = audioExtractTaskIds + musicRemovalTaskIds + captionTaskIds
        // Returning false here means no request was sent.
        if (allTaskIds.isEmpty()) {
            AppLog.debug(LogTag.Project, "no task need to update")
            return false
        }

        // Fetch remote task info
        val taskMap = mutableMapOf<String, TaskEntry>()
        coroutineScope {
            // coroutineScope returns only after the fetch and any children it starts have
            // completed, so taskMap is full before the merge.
            taskMap.putAll(networkRepository.fetchByList(allTaskIds, apiCall))
        }

        // Update local state
        val updatedProjects = currentProjects.mapTo(ArrayList()) { project ->
            if (!taskMap.containsKey(project.taskId.toString())) return@mapTo project

            // Projects whose id is absent from the response are returned unchanged; matched ones
            // are copied with remote fields laid over local ones.
            val remote = taskMap.get(project.taskId.toString())!!
            // An unknown status such as "paused" becomes Processing, and "failed" or "canceled"
            // with canRetry null becomes FailedCannotRetry; blank message or preview and null
            // numbers keep the local value, but duration and expirationTimeInSeconds always take
            // the remote value, so a null expiration keeps a Success project in the next refresh.
            project.copy(
                removeMode = RemovalTypeMapper.map(remote.mode) ?: project.removeMode,
                state = when (remote.status) {
                    "preprocessing" -> TaskStatus.PreProcessing
                    "completed" -> TaskStatus.Success
                    "failed" -> if (remote.canRetry == true) TaskStatus.FailedCanRetry else TaskStatus.FailedCannotRetry
                    "canceled" -> if (remote.canRetry == true) TaskStatus.FailedCanRetry else TaskStatus.FailedCannotRetry
                    "processing" -> TaskStatus.Processing
                    "queuing" -> TaskStatus.Queuing
                    else -> TaskStatus.Processing
                },
                remoteOriginScriptUrl = remote.message?.takeIf { it.isNotBlank() } ?: project.remoteOriginScriptUrl,
                previewVideoUrl = remote.preview?.takeIf { it.isNotBlank() } ?: project.previewVideoUrl,
                pointsCost = remote.pointsCost ?: project.pointsCost,
                entitlementCoveredSeconds = remote.entitlementCoveredSeconds ?: project.entitlementCoveredSeconds,
                duration = remote.durationSeconds?.seconds,
                expirationTimeInSeconds = remote.expirationTimeInSeconds,
                errorCode = remote.errorCode ?: project.errorCode
            )
        }
        // The in-memory list is published before storage is updated, and updateQuotas reloads the
        // records rather than reusing this list.
        stateHolder.setValue(updatedProjects)
        updateQuotas(updatedProjects)
        // True means a request was made, even if no returned entry matched a project.
        return true
    }

    suspend fun removeWithAllowance(item: VideoRemovalProjectSummary): Pair<TaskFailureReason, PosteffectRemovalAllowance>? {
        val state = item.state
        // The snapshot and index are taken before marking; the item is located by equality.
        val projects = stateHolder.getValue()!!
        val index = projects.indexOf(item)
        val marked = projects.toMutableList()
        // Replacing the entry with a flagged copy lets observers show the submission as in
        // progress.
        marked[index] = item.copy(isSubmitting = true)
        stateHolder.setValue(marked)

        // The allowance is worked out before the start call, with FREE used when no profile is
        // loaded and a balance of 0 when the fetch yields null, and it is returned only on
        // failure.
        val vipType = AccountState.profile.getValue()?.let { VipTypes.of(it) } ?: VipType.FREE
        val createTime = item.createTime
        val quotaPlan = AccountState.quotaPlan.getValue()
        val balance = PointsBalance.fetch()
        val quota = QuotaCalculator.allowance(vipType, createTime, quotaPlan, balance ?: 0)

        // onResult builds on the snapshot taken before marking, so it overwrites whatever the
        // store holds when it runs, and it clears isSubmitting in both outcomes.
        var failure: TaskFailureReason? = null
        val onResult: (Boolean) -> Unit = { success ->
            val updated = projects.toMutableList()
            updated[index] = item.copy(
                state = if (success) TaskStatus.PreProcessing else item.state,
                isSubmitting = false
            )
            stateHolder.setValue(updated)
        }

        val taskId = item.taskId
        // Captions falls into else, giving null, so neither result branch runs and the function
        // returns null.
        val result = when (item.removeMode) {
            RemoveMode.Attributes -> networkRepository.service().startAttributesTask(taskId!!)
            RemoveMode.Person -> networkRepository.service().startPersonTask(taskId!!)
            RemoveMode.Signature,
            RemoveMode.Text -> networkRepository.service().startTextTask(taskId!!)
            else -> null
        }
        // A started task moves to PreProcessing.
        if (result is NetSuccess) {
            onResult(true)
        }
        if (result is NetFailure) {
            // Error code 104 means the points could not be deducted
            failure = if (result.error.code() == 104) TaskFailureReason.DeductPointsFail else TaskFailureReason.NetworkError
            onResult(false)
        }

        // Null means success or no call; on failure the reason comes paired with the allowance
        // computed above.
        return failure?.let { it to quota }
    }

    /**
     * Writes the refreshed task fields back to the stored removal records.
     */
    suspend fun updateQuotas(items: ArrayList<VideoRemovalProjectSummary>) {
        // Without a signed-in user nothing is loaded or saved.
        val user = UserSession.user ?: return
        val records = ProjectFiles.loadRemovalEntries(user)

        // Records are matched to items by numericId, the first matching item wins, and records
        // with no match are saved unchanged.
        records.forEach { source ->
            val target = items.firstOrNull { it.numericId == source.numericId } ?: return@forEach
            // These assignments reverse the load mapping, for example pointsCost goes back into
            // priority and errorCode into externalId.
            source.state = target.state
            source.removeMode = target.removeMode
            source.resultPath = target.remoteOriginScriptUrl
            source.thumbnailPath = target.previewVideoUrl
            source.priority = target.pointsCost
            source.errorMessage = target.entitlementCoveredSeconds
            source.finished = target.expirationTimeInSeconds
            source.externalId = target.errorCode
        }

        // Every loaded record is written back, not only the ones that changed.
        ProjectFiles.saveProjectExtras(records)
    }
}
