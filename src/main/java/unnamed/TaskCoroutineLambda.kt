package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.tedit.model.Project
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer

// Runs one of several coroutine bodies, chosen by [kind], over the values its owner captured.
class TaskCoroutineLambda(
    private val kind: Byte,
    private val capturedValue: Any?,
    private val capturedSource: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Needs a ProjectTypeViewModel in capturedSource and a ProjectCategory in capturedValue. The
     * casts run before the try, so a wrong type throws instead of being logged. Any exception from
     * fetching or merging is only logged, and the project list is left as it was.
     */
    private suspend fun refreshTypeList() {
        val projects = (capturedSource as ProjectTypeViewModel).projects
        val type = capturedValue as ProjectCategory
        try {
            // The fetch is picked by the category's ordinal. Ordinal 0 loads nothing, so the merge
            // only removes that category's current entries. An ordinal above 7 throws, and the
            // catch below logs it.
            val loaded: List<Any?> = when (type.ordinal) {
                0 -> emptyList()
                1 -> ProjectCatalog.fetchOwned()
                2 -> ProjectCatalog.fetchFiltered(
                    ProjectFilters.includeRules.toMap(),
                    ProjectFilters.excludeRules.toMap(),
                )
                3 -> ProjectCatalog.fetchFavorites()
                4 -> ProjectCatalog.fetchRecent()
                5 -> ProjectCatalog.fetchShared()
                6 -> ProjectCatalog.fetchTemplates()
                7 -> ProjectCatalog.fetchArchived()
                else -> throw NoWhenBranchMatchedException()
            }
            // The list is read after the fetch returns, so any change made during the fetch is
            // kept in the merge base and also passed to reconcile as the previous list.
            val current = projects.value
            val merged = current.toMutableList()
            // Replace the entries of this category with the freshly loaded ones
            merged.removeAll(CategoryPredicate(26, type))
            merged.addAll(loaded)
            // A list with zero or one entry is already in order, so sorting is skipped.
            if (merged.size > 1) {
                merged.sortWith(ProjectOrderComparator(27))
            }
            projects.value = ListMerger.reconcile(merged, current)
        } catch (e: Exception) {
            AppLog.log(LogCategory.Debug, "refreshType($type) failed: ${e.message}")
        }
    }

    /**
     * Waits for the job in capturedValue and then for the one in capturedSource, skipping either
     * when it is null. Joining does not cancel them, and a job that has already finished returns
     * at once.
     */
    private suspend fun runTwoCalls() {
        (capturedValue as Job?)?.join()
        (capturedSource as Job?)?.join()
    }

    /**
     * The host profile is fetched and published before the projects are read, so if that fetch
     * throws, hostProjects is not updated. A project is kept only if its cloudPath is not blank
     * and its type is Host.
     */
    private suspend fun filterHostItems() {
        val viewModel = capturedSource as HostProjectsViewModel
        viewModel.hostProfile.j(viewModel.apiClient.fetchHostProfile())
        val projects = ProjectRepository.projectsOf(UserSession.currentUser)
        viewModel.hostProjects.j(
            projects.filter { summary: ProjectSummary -> !summary.cloudPath.isBlank() && summary.type == ProjectModelResponse.Type.Host },
        )
    }

    /**
     * Any result that is not a NetworkSuccess is treated as an empty list, so both flows then emit
     * empty lists. Categories are emitted before templates, and distinct keeps the order in which
     * they first appear. For example, DTOs A(category x), B(no category) and C(category x) give
     * categories [x] and templates [A, C], with a missing title becoming "".
     */
    private suspend fun syncCachedTemplates() {
        val viewModel = capturedSource as TemplateLibraryViewModel
        val result = viewModel.apiClient.service().fetchTemplates()
        val templates = ((result as? NetworkSuccess<*>)?.data as List<TemplateDto>?) ?: emptyList()
        viewModel.categories.emit(templates.mapNotNull { it.category }.distinct())
        viewModel.templates.emit(
            templates.mapNotNull { dto ->
                dto.category?.let { category ->
                    TemplateItem(dto.id, category, dto.title ?: "", dto.cover, dto.media, null, TemplateCache.lookup(dto.id))
                }
            },
        )
    }

    /**
     * Runs in a fixed order: the project is saved, its snapshot is copied into the editor's
     * summary, and then that summary is persisted.
     */
    private suspend fun updateProjectSummary() {
        val project = capturedValue as Project
        val editor = capturedSource as ProjectEditorViewModel
        ProjectRepository.saveProject(project)
        editor.projectSummary.updateFrom(project.snapshot())
        ProjectRepository.updateSummary(editor.projectSummary, true)
    }

    /**
     * Same steps as syncCachedTemplates, but it emits into a TemplatePickerViewModel.
     */
    private suspend fun syncCachedTemplatesBackup() {
        val viewModel = capturedSource as TemplatePickerViewModel
        val result = viewModel.apiClient.service().fetchTemplates()
        val templates = ((result as? NetworkSuccess<*>)?.data as List<TemplateDto>?) ?: emptyList()
        viewModel.categories.emit(templates.mapNotNull { it.category }.distinct())
        viewModel.templates.emit(
            templates.mapNotNull { dto ->
                dto.category?.let { category ->
                    TemplateItem(dto.id, category, dto.title ?: "", dto.cover, dto.media, null, TemplateCache.lookup(dto.id))
                }
            },
        )
    }

    /**
     * finish is called only after the captured job completes. If the wait is cancelled, the
     * session is not finished.
     */
    private suspend fun delayThenStop() {
        (capturedValue as Job).join()
        (capturedSource as ExportSession).finish()
    }

    /**
     * capturedSource must be a NetworkSuccess whose data is a Project. If no summary exists for
     * the id, nothing is deleted.
     */
    private suspend fun deleteTemporaryProject() {
        val project = (capturedSource as NetworkSuccess<*>).data as Project
        AppLog.logf(LogCategory.Project, "deleteTemporaryProject: %d", project.id)
        val summary = ProjectRepository.getSummary(project.id)
        if (summary != null) {
            ProjectRepository.delete(summary, true)
        }
    }

    /**
     * kind picks the body. Kinds 1, 2, 5 and 16 use receiver as a CoroutineScope, 15 casts it to
     * wv6, and 12 passes it to wh1. Kinds 18 to 26 call the private methods above, and every other
     * value, including negatives and 27 or more, takes the final account branch.
     */
    override suspend fun invoke(receiver: Any?) {
        when (kind.toInt()) {
            0 -> {
                // The task runs only after 3 s. The flag is set only when run returns normally, so
                // a cancellation during the delay leaves it false.
                delay(3000L)
                (capturedValue as PendingTask).run()
                (capturedSource as AtomicBoolean).set(true)
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val poller = capturedSource as StatusPoller
                // Each round waits first and polls second, so the first poll happens 5 s after the
                // start.
                while (scope.isActive) {
                    delay(5000L)
                    poller.poll()
                }
            }
            2 -> {
                val scope = receiver as CoroutineScope
                val poller = capturedSource as IntervalPoller
                // Here the poll comes first, and intervalMillis is read again every round, so a
                // new interval applies from the next wait.
                while (scope.isActive) {
                    poller.poll()
                    delay(poller.intervalMillis)
                }
            }
            3 -> {
                val home = capturedSource as AiCoverHomeViewModel
                val uiState = home.uiState
                // The Loading state is shown only when there are no tags and no templates yet.
                // During a refresh, the existing content stays on screen with its previous load
                // state.
                uiState.update {
                    it.copy(
                        loadState = if (it.tags.isEmpty() && it.templates.isEmpty()) LoadState.Loading else it.loadState,
                        error = null,
                    )
                }
                when (val result = home.repository.loadPublicTags()) {
                    is CoverSuccess<*> -> {
                        val tags = result.data as List<CoverTag>
                        if (tags.isNotEmpty()) {
                            // The tag marked default wins, otherwise the first tag is used. For
                            // example, tags [a, b(default)] select b.
                            val selectedTagId = tags.firstOrNull { it.isDefault }?.id ?: tags.first().id
                            // The fixed "__favorite__" entry goes first, so allTags has count + 1
                            // entries while the log reports only the server's count.
                            val allTags = listOf(CoverTag("__favorite__", "\u6536\u85cf", false)) + tags
                            val count = tags.size
                            val tagIds = tags.joinToString(transform = TagIdLabel(18))
                            TaggedLog.info(
                                home.logger,
                                "AiCoverHome",
                                "\ud83d\udcca AiCoverHome: public_tags_loaded count=$count selectedTagId=$selectedTagId tagIds=$tagIds",
                            )
                            // The state is updated before onTagSelected and loadTemplates are
                            // called, so both see the new tags and selection.
                            uiState.update { it.copy(tags = allTags, selectedTagId = selectedTagId) }
                            home.onTagSelected(selectedTagId, "initial_templates")
                            home.loadTemplates(selectedTagId, false, false)
                        } else {
                            // An empty tag list clears the selection and templates and sets the
                            // Empty state.
                            uiState.update {
                                it.copy(
                                    tags = emptyList(),
                                    selectedTagId = null,
                                    loadState = LoadState.Empty,
                                    templates = emptyList(),
                                )
                            }
                        }
                    }
                    is CoverFailure -> home.handleError(result.message)
                    is CoverError -> home.handleError(result.cause)
                }
            }
            4 -> {
                val generator = capturedSource as CoverGenerationViewModel
                // The previous error and result are cleared before the request, so a failure
                // leaves them null with isSubmitting false.
                generator.uiState.update {
                    it.copy(error = null, errorDetail = null, result = null, isSubmitting = true)
                }
                when (generator.requestExecutor.execute(GenerationRequest(generator, null, 2))) {
                    is CoverSuccess<*> -> {
                        // The task's GENERATING status is stored before the UI phase changes and
                        // before onGenerationStarted runs.
                        generator.taskStore.taskDao.updateStatus(
                            generator.arguments.taskId,
                            StatusUpdate(GenerationStatus.GENERATING),
                        )
                        generator.uiState.update {
                            it.copy(phase = GenerationPhase.GENERATING, isRetrying = false, isSubmitting = false)
                        }
                        generator.onGenerationStarted()
                    }
                    is CoverFailure, is CoverError -> {
                        generator.uiState.update { it.copy(isSubmitting = false) }
                        generator.onSubmitFailed()
                    }
                }
            }
            5 -> {
                val scope = receiver as CoroutineScope
                val monitor = capturedSource as TaskMonitorViewModel
                try {
                    // Sync runs before the first wait. The next wait is 3 s while tasks are
                    // running and 5 s otherwise.
                    while (scope.isActive) {
                        monitor.taskSyncer.sync()
                        if (monitor.hasRunningTasks()) {
                            delay(3000L)
                        } else {
                            delay(5000L)
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation simply ends the polling
                }
            }
            6 -> {
                sq8.a(coroutineContext).v(FrameMillisAdapter(FrameTick(26), 1))
                // The call above always runs first. A null event flow then ends this branch
                // without collecting.
                val events = (capturedValue as PreviewHost).eventFlow() ?: return
                // Suspends until the flow completes or the coroutine is cancelled.
                events.collect(EventForwarder(3, capturedSource as EventTarget))
            }
            7 -> {
                // Only these three user types get handling of their own. Entitlements are
                // refreshed after the when for every type.
                when (capturedValue as UserType) {
                    UserType.FREE -> MembershipManager.onFreeUser()
                    UserType.TRIAL_VIP -> MembershipManager.onTrialVip()
                    UserType.GIFT_VIP -> (capturedSource as SubscriptionViewModel).refreshGiftVip()
                    else -> {}
                }
                MembershipManager.refreshEntitlements()
            }
            8 -> {
                val viewModel = capturedSource as VerificationViewModel
                // Only NetworkSuccess and NetworkFailure are acted on; any other result does
                // nothing.
                val result = viewModel.apiClient.service().requestCode(CodeRequest(viewModel.account))
                if (result is NetworkSuccess<*>) {
                    val interval: Int? = (result.data as CodeResponse).intervalSeconds
                    // The old ticker is cancelled before a new countdown starts, so only one
                    // ticker runs. An interval of null, 0 or less counts as none, while 90 gives
                    // 90.
                    viewModel.countdownJob?.cancel()
                    // Fall back to a 60 second countdown when the server gives none
                    viewModel.countdown.start(interval?.takeIf { it > 0 } ?: 60)
                    // The ticker is launched in viewModelScope, so it keeps running after this
                    // coroutine ends. Its job is stored so the next request can cancel it.
                    viewModel.countdownJob = viewModel.viewModelScope.launch(block = CountdownTicker(viewModel, null, 1))
                } else if (result is NetworkFailure<*>) {
                    viewModel.events.dispatch(RequestFailed(result.error))
                }
            }
            9 -> {
                // In this branch capturedValue holds the owner and capturedSource holds the
                // target, the reverse of most other branches.
                val owner = capturedValue as LibraryHomeViewModel
                val target = capturedSource as st8<Any?>
                val loader = owner.loader
                if (!loader.isReady) {
                    // Never returns; the collector takes over once the loader is ready
                    loader.readyEvents.collect(ReadyStateCollector(target, owner, 1))
                }
                // Runs only when the loader was already ready. It loads, then pushes the built
                // items to the target.
                loader.load()
                target.k(owner.buildItems())
            }
            10 -> {
                val blinker = capturedSource as CursorBlinker
                (capturedValue as Job?)?.cancelAndJoin()
                try {
                    // The cursor shows at once. With blinking off it stays visible until
                    // cancelled. Otherwise it toggles every 500 ms, a full cycle of 1 s, and the
                    // finally hides it however the coroutine ends.
                    blinker.alpha.setLevel(1.0f)
                    if (!blinker.blinkEnabled) {
                        awaitCancellation()
                    }
                    while (true) {
                        delay(500L)
                        blinker.alpha.setLevel(0.0f)
                        delay(500L)
                        blinker.alpha.setLevel(1.0f)
                    }
                } finally {
                    blinker.alpha.setLevel(0.0f)
                }
            }
            11 -> {
                // Null user info leaves the membership type unchanged.
                val info = MembershipManager.fetchUserInfo()
                if (info != null) {
                    MembershipManager.applyUserType(info.userType)
                }
            }
            12 -> {
                val source = capturedSource as s18<*>
                val observer = wh1(1, receiver)
                try {
                    // The call with 7 runs on the main dispatcher, then the branch suspends until
                    // it is cancelled. The call with 8 sits in finally under NonCancellable;
                    // without that, withContext would throw at once in a cancelled coroutine and
                    // the call would be skipped.
                    withContext(Dispatchers.Main.immediate, k23(source, observer, null, 7))
                    awaitCancellation()
                } finally {
                    withContext(Dispatchers.Main.immediate + NonCancellable, k23(source, observer, null, 8))
                }
            }
            13 -> {
                val listViewModel = capturedValue as GuestProjectViewModel
                // prepare runs before the resource string is read and decoded.
                listViewModel.prepare()
                val string = (capturedSource as Context).getString(com.rennovel.vlogger.R.string.guest_project_list)
                // A serialization or argument error is logged and gives null. The list is then
                // left as it was, but refresh still runs.
                val items: List<GuestProjectDto>? = try {
                    JsonConfig.json.decodeFromString(ListSerializer(GuestProjectDto.serializer()), string)
                } catch (e: SerializationException) {
                    JsonLog.logSerializationFailure(
                        JsonLog.describe("Failed to deserialize ", List::class.java, " object from JSON >> ", string, " <<: "),
                        e,
                        LogCategory.Util,
                    )
                    null
                } catch (e: IllegalArgumentException) {
                    JsonLog.logArgumentFailure(
                        JsonLog.describe("Failed to deserialize ", List::class.java, " object from JSON >> ", string, " <<: "),
                        e,
                        LogCategory.Util,
                    )
                    null
                }
                if (items != null) {
                    listViewModel.projects.k(items.map { ProjectSummary(it) })
                }
                listViewModel.refresh()
            }
            14 -> {
                val items = (capturedSource as ConfigViewModel).items
                val repository = capturedValue as ConfigRepository
                // The cached items are shown first and then replaced by remote ones. A null from
                // either source keeps the previous value.
                val cached = repository.loadCached()
                if (cached != null) {
                    items.value = cached.items
                }
                val fresh = repository.fetchRemote()
                if (fresh != null) {
                    items.value = fresh.items
                }
            }
            15 -> {
                val response = receiver as wv6
                // Returns early when the captured value equals t48.NONE or when the attribute
                // check on h68.b is true.
                if ((capturedSource as t48) == t48.NONE || response.b().attributes.b(h68.b)) {
                    return
                }
                val logger = response.b().attributes.c(h68.a) as bu6
                j4g.h(logger, response)
                logger.b()
            }
            16 -> {
                val scope = receiver as CoroutineScope
                val host = capturedSource as yr8
                try {
                    // Each round takes the next value from host.e and hands it to host.b with two
                    // values from host.d. The finally clears host.g on any exit, including
                    // cancellation.
                    while (scope.coroutineContext.isActive) {
                        val event = host.e.k() as rr8
                        host.b(host.a, event, host.d.p0(6.0f), host.d.p0(1.0f))
                    }
                } finally {
                    host.g = null
                }
            }
            17 -> {
                val screen = capturedValue as ProjectListScreen
                val summary = capturedSource as ProjectSummary
                // The branch picks a local or remote delete by whether remoteId is null.
                // hideLoading is not reached if the delete throws.
                screen.showLoading()
                if (summary.remoteId == null) {
                    screen.projectListViewModel.deleteLocal(summary)
                } else {
                    screen.projectListViewModel.deleteRemote(summary)
                }
                screen.hideLoading()
            }
            18 -> refreshTypeList()
            19 -> {
                val editor = capturedSource as TemporaryProjectViewModel
                // A temporary summary is deleted, while a non-temporary one keeps the project and
                // only discards the draft. No summary means no action.
                val summary = ProjectRepository.summaryDao().findById(editor.projectId())
                if (summary != null) {
                    if (summary.isTemporary()) {
                        ProjectRepository.delete(summary, true)
                    } else {
                        editor.discardDraft()
                    }
                }
            }
            20 -> runTwoCalls()
            21 -> filterHostItems()
            22 -> syncCachedTemplates()
            23 -> updateProjectSummary()
            24 -> syncCachedTemplatesBackup()
            25 -> delayThenStop()
            26 -> deleteTemporaryProject()
            else -> {
                val viewModel = capturedSource as AccountViewModel
                // A false first value publishes (false, null). Otherwise the second value must be
                // an AccountInfo, or the cast throws.
                val pair = AccountGate.check(true)
                if (!pair.first) {
                    viewModel.state.k(Pair(false, null))
                } else {
                    viewModel.onAccountReady(pair.second as AccountInfo)
                }
            }
        }
    }
}
