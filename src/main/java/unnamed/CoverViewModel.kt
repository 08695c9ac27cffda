/*
 * Keeps the screen state for one project's AI cover results in a StateFlow, and every method
 * changes it with compare-and-set loops over immutable copies. Construction starts four
 * coroutines: one loads results, one reads the quick-action config, one loads collected styles for
 * the highlight flag, and one fetches quota. loadResults runs under a mutex and rebuilds the list
 * as finished tasks followed by generating ones. It then starts a job for each untracked
 * generating id, and that job reruns loadResults focused on its id. selectItem afterwards
 * refreshes the card fields from itemsById, which loadResults, downloadAndSave and the selection
 * methods share as a plain mutable field.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import java.util.LinkedHashMap

class CoverViewModel(
    private val payload: AiCoverResultRoutePayload,
    private val dependencies: AiCoverResultDependencies,
) {
    private val queue = TaskQueue()
    private val timeoutMs: Short = 3000
    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the other loads
     * running in the same scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The arguments are positional, so they must follow CoverUiState's constructor order exactly;
     * inserting a field there shifts every later value here.
     */
    private val uiState = MutableStateFlow(CoverUiState(
        payload.projectId,
        emptyList(),
        0,
        false,
        "",
        null,
        null,
        true,
        false,
        false,
        false,
        false,
        emptySet(),
        null,
        null,
        false,
        false,
        "",
        null,
        emptyList(),
        false,
        false,
        "",
        null,
        null,
        null,
        null,
        5,
        MembershipTier.FREE,
        false,
    ))
    val state: StateFlow<CoverUiState> = uiState

    /**
     * After loadResults this holds only SUCCEEDED tasks, so generating items have no entry under
     * their own id, and selectItem looks up their source task instead; downloadAndSave replaces
     * single entries with updated copies.
     */
    private var itemsById: Map<String, CoverTask> = emptyMap()
    /**
     * Replaced wholesale by refreshHighlight; until that completes it is empty and selectItem
     * reports nothing as highlighted.
     */
    private var collectedStyleIds: Set<String> = emptySet()
    /**
     * One job per pending task id; every access synchronizes on the map itself because startJob,
     * its completion handler and loadResults can run on different threads.
     */
    private val jobsByName: LinkedHashMap<String, Job> = LinkedHashMap()
    /**
     * Serializes loadResults so overlapping refreshes from several task jobs cannot interleave
     * their itemsById replacement and state rebuild.
     */
    private val operationLock = Mutex()
    /**
     * Empty fallback for loadConfig, which therefore keeps the existing quickActions when no valid
     * config is found.
     */
    private val configItems: List<AiCoverQuickAction> = emptyList()
    private val nameValidator: (String) -> Boolean = NameValidator
    private var pollJob: Job? = null

    init {
        dependencies.storage.track("ai_cover_result_view")
        // A null focus makes loadResults rebuild the whole list and pick its default selection.
        scope.launch { loadResults(null) }
        scope.launch { loadConfig() }
        scope.launch { refreshHighlight() }
        pollJob?.cancel()
        pollJob = scope.launch { applyStatus(false) }
    }

    /**
     * An out-of-range index returns with no change. For example, with items [A, B, G] where G is
     * generating from A, selecting index 2 resolves task A, finds A at position 0, and titles the
     * card with source number 1.
     */
    fun selectItem(index: Int) {
        val items = uiState.value.items
        val item = items.getOrNull(index) ?: return
        val sourceId = item.imageTaskId
        val isGenerating = item.isGenerating
        // Generating items show the task they were derived from.
        val selectedTask = if (isGenerating) {
            if (sourceId == null) null else itemsById[sourceId]
        } else {
            itemsById[item.id]
        }
        // No task to show, so only the index moves, and summary, detail and title keep whatever
        // the previous selection set.
        if (selectedTask == null) {
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(current, current.copy(selectedIndex = index))) {
                    break
                }
            }
            return
        }

        // The source number is 1-based and stays null when the source item is no longer in the
        // list.
        var sourceIndex: Int? = null
        if (sourceId != null) {
            val matchIndex = items.indexOfFirst { it.id == sourceId }
            if (matchIndex >= 0) {
                sourceIndex = matchIndex + 1
            }
        }
        val title = if (sourceIndex != null) "基于第${sourceIndex}张生成" else null
        // The copy is rebuilt from a fresh read on every retry, so a concurrent update between
        // read and write is never overwritten.
        while (true) {
            val current = uiState.value
            val styleId = selectedTask.styleId
            // Generating items are never highlighted, even when their source task's style is
            // collected.
            val isCollected = !isGenerating && styleId != null && collectedStyleIds.contains(styleId)
            val updated = current.copy(
                selectedIndex = index,
                summary = buildCardText(selectedTask, sourceIndex),
                detail = buildCardModel(selectedTask, sourceIndex),
                title = title,
                highlighted = isCollected,
            )
            if (uiState.compareAndSet(current, updated)) {
                break
            }
        }
    }

    /**
     * Only a generating item with this id is removed, but the name always leaves pendingNames and
     * selectedName, and a non-null replacement always becomes the status message. The result tells
     * whether an item was removed.
     */
    fun removeItem(name: String, replacement: String?): Boolean {
        var removedFlag: Boolean
        while (true) {
            val current = uiState.value
            val removed = current.items.firstOrNull { it.id == name && it.isGenerating }
            val updatedState = if (removed == null) {
                null
            } else {
                val items = current.items.filterNot { it.id == name && it.isGenerating }
                if (items.isEmpty()) {
                    current.copy(items = items, selectedIndex = 0)
                } else {
                    // Default when neither the old selection nor the removed item's source is
                    // found. For example, with [A, B, G1, G2] and G1 selected, removing G1 (from
                    // A) leaves [A, B, G2] and selects A at index 0.
                    var newIndex = items.size - 1
                    val selectedId = current.selectedItem()?.id
                    if (selectedId != null && selectedId != name) {
                        // Keep the previously selected item selected.
                        val matchIndex = items.indexOfFirst { it.id == selectedId }
                        if (matchIndex >= 0) {
                            newIndex = matchIndex
                        }
                    } else {
                        // Fall back to the item the removed one was derived from.
                        val sourceId = removed.imageTaskId
                        if (sourceId != null) {
                            val matchIndex = items.indexOfFirst { it.id == sourceId }
                            if (matchIndex >= 0) {
                                newIndex = matchIndex
                            }
                        }
                    }
                    current.copy(items = items, selectedIndex = newIndex)
                }
            }
            // Assigned inside the loop so the returned flag matches the attempt that actually
            // succeeded.
            removedFlag = updatedState != null
            val finalState = updatedState ?: current
            val updatedPending = current.pendingNames - name
            val id = current.selectedName
            val pendingState = finalState.copy(
                pendingNames = updatedPending,
                selectedName = if (id != name) id else null,
                statusMessage = replacement ?: current.statusMessage,
            )
            if (uiState.compareAndSet(current, pendingState)) {
                break
            }
        }
        // Re-derives summary, detail, title and highlight for the new index, because the loop
        // above only changes selectedIndex.
        if (removedFlag) {
            selectItem(uiState.value.selectedIndex)
        }
        return removedFlag
    }

    /**
     * A missing or blank local path, or one the validator rejects, takes the download route
     * instead. The result is a user-facing message: fixed success text, or the failure's message
     * with a fixed fallback.
     */
    suspend fun saveToAlbum(task: CoverTask): String {
        val localPath = task.localPath?.takeUnless { it.isBlank() }
        if (localPath == null || !nameValidator(localPath)) {
            return downloadAndSave(task)
        }
        val saver = dependencies.download
        val result = withContext(Dispatchers.IO) { saver.saveToGallery(localPath) }
        return when (result) {
            is SaveSuccess -> "已保存到相册"
            is SaveFailure -> result.message ?: "保存失败，请重试"
        }
    }

    /**
     * Without an imageUrl, or when the download fails, this returns a failure message before
     * anything is persisted. On success the download path is saved through the api and stored in
     * itemsById, and the list item shows the local file before the gallery save, so a failed
     * gallery save still leaves the item pointing at it.
     */
    suspend fun downloadAndSave(task: CoverTask): String {
        val imageUrl = task.imageUrl ?: return "保存失败，请重试"
        val saver = dependencies.download
        val downloadResult = withContext(Dispatchers.IO) { saver.download(imageUrl) }
        val downloadPath = when (downloadResult) {
            is Downloaded -> downloadResult.path
            is DownloadFailed -> return downloadResult.message ?: "保存失败，请重试"
        }
        val savedAt = dependencies.trueTimeProvider.currentTimeMillis()
        val updatedTask = task.copy(savedAt = savedAt, downloadPath = downloadPath)
        dependencies.api.saveTask(updatedTask)
        itemsById = itemsById + (updatedTask.id to updatedTask)
        val updatedId = updatedTask.id
        while (true) {
            val current = uiState.value
            val items = current.items.map { item ->
                if (item.id == updatedId) item.copy(imageUrl = downloadPath) else item
            }
            if (uiState.compareAndSet(current, current.copy(items = items))) {
                break
            }
        }
        val result = withContext(Dispatchers.IO) { saver.saveToGallery(downloadPath) }
        return when (result) {
            is SaveSuccess -> "已保存到相册"
            is SaveFailure -> result.message ?: "保存失败，请重试"
        }
    }

    /**
     * A decode error yields null through runCatching, and entries with a blank title or content
     * are dropped. If nothing valid remains, the current quickActions are kept.
     */
    suspend fun loadConfig() {
        val raw = (ConfigStore.get("", "ai_cover_desc_config") as String).takeUnless { it.isBlank() }
        var items = configItems
        if (raw != null && raw.isNotBlank()) {
            val decoded = runCatching {
                aiCoverJson.decodeFromString(ListSerializer(AiCoverQuickAction.serializer()), raw)
            }.getOrNull()
            if (decoded != null) {
                val validItems = decoded.filter { it.title.isNotBlank() && it.content.isNotBlank() }
                if (validItems.isNotEmpty()) {
                    items = validItems
                }
            }
        }
        while (true) {
            val current = uiState.value
            val quickActions = if (items.isEmpty()) current.quickActions else items
            val updated = current.copy(quickActions = quickActions)
            if (uiState.compareAndSet(current, updated)) {
                break
            }
        }
    }

    /**
     * A non-null focusId means a task job started by startJob called this. The result is true only
     * when the state was rebuilt.
     */
    suspend fun loadResults(focusId: String?): Boolean = operationLock.withLock {
        var tasks = dependencies.api.listAsync(payload.projectId)
        var finishedTasks = tasks
            .filter { it.status == CoverTaskStatus.SUCCEEDED }
            .sortedBy { it.createdAt }
        // Finished results may not be listed yet; retry a few times.
        var attempt = 1
        // When no task has succeeded yet, the list is re-fetched up to five more times, 500 ms
        // apart: at most six calls and about 2.5 s of waiting.
        while (finishedTasks.isEmpty() && attempt < 6) {
            delay(500L)
            tasks = dependencies.api.listAsync(payload.projectId)
            finishedTasks = tasks
                .filter { it.status == CoverTaskStatus.SUCCEEDED }
                .sortedBy { it.createdAt }
            attempt++
        }
        // Tasks in any other status appear in neither list.
        val generatingTasks = tasks
            .filter { it.status == CoverTaskStatus.QUEUED || it.status == CoverTaskStatus.GENERATING }
            .sortedBy { it.createdAt }
        itemsById = finishedTasks.associateBy { it.id }
        val currentTimeMillis = dependencies.trueTimeProvider.currentTimeMillis()

        // Numbers are 1-based in createdAt order. An isExpired or isExpiringSoon result of null
        // counts as false through the == true comparison.
        val finishedItems = finishedTasks.mapIndexed { index, task ->
            val sourceId = task.sourceId
            val sourceIndex = if (sourceId != null) {
                finishedTasks.indexOfFirst { it.id == sourceId }.takeIf { it >= 0 }?.plus(1)
            } else {
                null
            }
            CoverResultItem(
                id = task.id,
                number = index + 1,
                imageUrl = resolveImageUrl(task),
                spec = task.spec,
                sourceIndex = sourceIndex,
                expired = isExpired(task, currentTimeMillis) == true,
                expiringSoon = isExpiringSoon(task, currentTimeMillis) == true,
                imageTaskId = task.sourceId,
            )
        }
        // Number 0 is a placeholder; the tail renumbering below replaces it.
        val generatingItems = generatingTasks.map { task ->
            val sourceId = task.sourceId
            val sourceIndex = if (sourceId != null) {
                finishedItems.indexOfFirst { it.id == sourceId }.takeIf { it >= 0 }?.plus(1)
            } else {
                null
            }
            val sourceImageUrl = if (sourceId != null) {
                itemsById[sourceId]?.let { resolveImageUrl(it) }
            } else {
                null
            }
            CoverResultItem(
                id = task.id,
                number = 0,
                imageUrl = null,
                spec = task.spec,
                sourceIndex = sourceIndex,
                isGenerating = true,
                sourceImageUrl = sourceImageUrl,
                imageTaskId = task.sourceId,
            )
        }
        val generatingIds = generatingTasks.map { it.id }.toSet()

        var changed = false
        while (true) {
            val current = uiState.value
            val updated: CoverUiState
            // If the focused task is no longer pending, for example after removeItem dropped it,
            // the state is left untouched and the method reports no change.
            if (focusId != null && !current.pendingNames.contains(focusId)) {
                changed = false
                updated = current
            } else {
                // Keep locally pending items the server does not list yet.
                val keptPending = current.items.filter {
                    it.isGenerating && current.pendingNames.contains(it.id) &&
                        it.id != focusId && !generatingIds.contains(it.id)
                }
                // Generating items continue the finished numbering: with 3 finished and 2
                // generating, they become 4 and 5.
                val tail = (generatingItems + keptPending).mapIndexed { index, item ->
                    val sourceId = item.imageTaskId
                    val sourceIndex = if (sourceId != null) {
                        finishedItems.indexOfFirst { it.id == sourceId }.takeIf { it >= 0 }?.plus(1)
                    } else {
                        null
                    }
                    item.copy(number = finishedItems.size + index + 1, sourceIndex = sourceIndex)
                }
                val allItems = finishedItems + tail
                // The focused item wins, then the payload's preselected task, then the last item.
                // On an empty list lastIndex is -1, which is coerced to 0 below.
                val selectedIndex = focusId?.let { id -> allItems.indexOfFirst { it.id == id }.takeIf { it >= 0 } }
                    ?: allItems.indexOfFirst { it.id == payload.selectedImageTaskId }.takeIf { it >= 0 }
                    ?: allItems.lastIndex
                // The focused id leaves pendingNames here, so a later reload focused on it hits
                // the guard above and changes nothing.
                val pending = generatingIds.filter { it != focusId }.toSet() + keptPending.map { it.id }
                updated = current.copy(
                    items = allItems,
                    selectedIndex = selectedIndex.coerceAtLeast(0),
                    isLoading = false,
                    pendingNames = pending,
                )
                changed = true
            }
            if (uiState.compareAndSet(current, updated)) {
                break
            }
        }
        // These jobs launch while this call still holds the mutex, so their loadResults waits
        // until this one returns. The focused id is excluded because its own job is the one
        // running now.
        generatingIds
            .filter { it != focusId && !synchronized(jobsByName) { jobsByName.containsKey(it) } }
            .forEach { startJob(it) }
        // Skipped when nothing was rebuilt or the list is empty, since there is no item to
        // describe.
        if (changed && uiState.value.items.isNotEmpty()) {
            selectItem(uiState.value.selectedIndex)
        }
        changed
    }

    /**
     * A thrown exception or a null result leaves the state unchanged; force is passed straight to
     * the quota fetch.
     */
    suspend fun applyStatus(force: Boolean) {
        val status = try {
            dependencies.quota.fetch(force)
        } catch (_: Exception) {
            null
        } ?: return

        while (true) {
            val current = uiState.value
            val updated = current.copy(
                availablePoints = status.availablePoints,
                freeGenerateCoverCount = status.freeGenerateCoverCount,
                vipGenerateCoverCountPerDay = status.vipGenerateCoverCountPerDay,
                svipGenerateCoverCountPerDay = status.svipGenerateCoverCountPerDay,
                modelPointPerTimes = status.modelPointPerTimes,
                membershipTier = status.membershipTier,
            )
            if (uiState.compareAndSet(current, updated)) {
                break
            }
        }
    }

    suspend fun refreshHighlight() {
        // Any failure, a null result or a result other than CollectionLoaded leaves the collected
        // set and the highlight unchanged.
        val result = runCatching { dependencies.membership.load(CollectionQuery()) }.getOrNull() ?: return
        if (result is CollectionLoaded) {
            collectedStyleIds = result.items.map { it.id }.toSet()
            val selectedIndex = uiState.value.selectedIndex
            val item = uiState.value.items.getOrNull(selectedIndex)
            val selectedTask = item?.let { itemsById[it.id] }
            // A generating item has no entry under its own id, so selecting one leaves highlighted
            // as it was.
            if (selectedTask != null) {
                while (true) {
                    val current = uiState.value
                    val styleId = selectedTask.styleId
                    val matched = styleId != null && collectedStyleIds.contains(styleId)
                    val updated = current.copy(highlighted = matched)
                    if (uiState.compareAndSet(current, updated)) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Returns null when nothing is selected or the selected item is generating, because only
     * finished tasks are in itemsById.
     */
    fun getSelectedItem(): CoverTask? {
        val selected = uiState.value.selectedItem() ?: return null
        val id = selected.id ?: return null
        return itemsById[id]
    }

    fun resetState() {
        dependencies.storage.end()
        while (true) {
            val current = uiState.value
            val updated = current.copy(
                noop = false,
            )
            if (uiState.compareAndSet(current, updated)) {
                break
            }
        }
    }

    /**
     * Any job already registered under this name is cancelled and replaced inside the same lock,
     * so each name has at most one live job.
     */
    fun startJob(name: String) {
        val job = synchronized(jobsByName) {
            jobsByName.remove(name)?.cancel()
            val newJob = scope.launch { loadResults(name) }
            jobsByName[name] = newJob
            newJob
        }
        // If the job has already finished when this is called, the handler runs right away. The
        // identity check keeps a newer job under the same name from being unregistered.
        job.invokeOnCompletion {
            synchronized(jobsByName) {
                if (jobsByName[name] === job) {
                    jobsByName.remove(name)
                }
            }
        }
    }
}
