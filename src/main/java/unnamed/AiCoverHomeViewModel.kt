/*
 * Keeps the UI state of the AI cover home screen in one MutableStateFlow, which is exposed
 * read-only as state. Every change replaces that state with an edited copy. Setup sends the
 * page-visit analytics and then either fetches the user's templates (HOME_GRID entry) or selects
 * the public tab and loads templates for the selected tag. It also copies the current favorites
 * into state. Public results are cached per tag and reach the screen only while their tag is still
 * selected. Failures go to applyTemplateResult or to one of the show* methods. Each kind of load
 * keeps its Job in a field, so a newer request can cancel the one still running.
 */
package unnamed

import com.rennovel.vlogger.android.bi.AICoverPageVisit
import com.rennovel.vlogger.android.bi.AICoverTabClick
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AiCoverHomeViewModel(
    route: AiCoverHomeRoutePayload,
    val repository: AiCoverTemplateOwner,
    val coverSource: AiCoverRouter,
    val analytics: AnalyticsReporter,
    val userTemplateStore: UserTemplateStore,
    val resourceProvider: AiCoverResourcePort
) {

    /**
     * SupervisorJob keeps one failing launched load from cancelling the other coroutines in this
     * scope, and Dispatchers.Main runs their state and job-field updates on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val logger = DebugLogger
    /**
     * Holds the current screen snapshot. Writers use update with copy, so collectors always see a
     * whole new value rather than a partly edited one.
     */
    val _state = MutableStateFlow(
        AiCoverHomeUiState(entrySource = route.entrySource)
    )
    val state: StateFlow<AiCoverHomeUiState> = _state
    /**
     * Last successful public list per tag id. It is filled by loadPublicTemplates and read by
     * restoreTagFromCache and applyTemplateResult, even for tags that are not on screen.
     */
    val templateCache = mutableMapOf<String, List<AiCoverPublicTemplate>>()
    /**
     * Handles to in-flight loads, kept so that a later request can cancel the earlier one.
     */
    var userTemplatesJob: Job? = null
    var publicTemplatesJob: Job? = null

    init {
        analytics.track("ai_cover_home")
        // The same visit event goes to both analytics sinks, with the route's source page,
        // function and scene.
        val event = AICoverPageVisit(route.sourcePage, route.sourceFunc, route.sourceScene)
        AnalyticsLogger.track(event)
        Analytics2.sendEvent(event, AICoverPageVisit::class.java)
        logger.log(
            "AiCoverHome",
            "📊 AiCoverHome: vm_init entrySource=${route.entrySource.value}"
        )
        val initialTab = TemplateTab.PublicTemplate
        // A HOME_GRID entry leaves selectedTab at the state's default value and fetches user
        // templates. Any other entry forces the public tab and starts the public load.
        if (route.entrySource == EntrySource3.HOME_GRID) {
            userTemplatesJob?.cancel()
            userTemplatesJob = scope.launch {
                refreshUserTemplates(reason = "home_grid")
            }
        } else {
            _state.update { it.copy(selectedTab = initialTab) }
            startPublicTemplateLoad()
        }
        // Runs on every entry path. It reads the favorites store once rather than collecting it.
        scope.launch {
            syncFavoriteTemplates()
        }
    }

    fun onTabSelected(tab: TemplateTab) {
        // Maps the tab to the label sent with the tab-click event.
        val template = when (tab) {
            TemplateTab.PublicTemplate -> "public_template"
            TemplateTab.MyTemplate -> "my_template"
        }
        val event = AICoverTabClick(template)
        AnalyticsLogger.track(event)
        Analytics2.sendEvent(event, AICoverTabClick::class.java)
        _state.update { it.copy(selectedTab = tab) }
        // Only the MyTemplate tab triggers a fetch. Selecting the public tab just switches tabs
        // and shows whatever public state is already there.
        if (tab == TemplateTab.MyTemplate) {
            logger.log("AiCoverHome", "📊 AiCoverHome: user_templates_refresh_trigger reason=tab_selected")
            refreshUserTemplates(reason = "tab_selected")
        }
    }

    fun refreshUserTemplates(reason: String) {
        // Cancelling the earlier fetch stops an older response from overwriting a newer one.
        userTemplatesJob?.cancel()
        userTemplatesJob = scope.launch {
            // Worked out before the fetch starts. With 3 templates shown and state Loaded, it
            // stays Loaded, so the list stays visible during the refresh. With 0 templates it
            // becomes Loading.
            val loadState = resolveUserFetchLoadState(_state.value, reason)
            _state.update { it.copy(myTemplateLoadState = loadState) }
            when (val result = repository.fetchUserTemplates()) {
                is ListSuccess<*> -> {
                    val items = result.items as List<AICoverTemplateLite>
                    _state.update {
                        it.copy(
                            userTemplates = items,
                            myTemplateLoadState = if (items.isEmpty()) {
                                AiCoverHomeContentState.Empty
                            } else {
                                AiCoverHomeContentState.Loaded
                            }
                        )
                    }
                }
                is Failure4 -> {
                    // Both failure kinds clear the user list and mark it Failed.
                    showUserTemplatesFailure(result.message)
                }
                is BusinessError2 -> {
                    showUserTemplatesFailure(result.message)
                }
            }
        }
    }

    // Loading is shown only while no user templates are present yet.
    fun resolveUserFetchLoadState(state: AiCoverHomeUiState, request: String): AiCoverHomeContentState {
        val loadState = if (state.userTemplates.isEmpty()) {
            AiCoverHomeContentState.Loading
        } else {
            state.myTemplateLoadState
        }
        val showLoading = loadState == AiCoverHomeContentState.Loading
        logger.log(
            "AiCoverHome",
            "📊 AiCoverHome: user_fetch_ui_mode request=$request showLoading=$showLoading currentCount=${state.userTemplates.size}"
        )
        return loadState
    }

    fun startPublicTemplateLoad() {
        publicTemplatesJob?.cancel()
        publicTemplatesJob = scope.launch {
            // The tag is read when the coroutine runs, not when it is launched. If no tag is
            // selected yet, nothing loads and the state is left as it is.
            val tagId = _state.value.selectedPublicTemplateTagId ?: return@launch
            // refresh = false means a failure shows Failed with an empty list instead of keeping
            // older items.
            loadPublicTemplates(tagId, refresh = false)
        }
    }

    fun refreshTemplates(tagId: String, refresh: Boolean, showLoading: Boolean) {
        // The flag only decides whether the running public job is cancelled. Without cancelling,
        // the earlier job keeps running but can no longer be reached through publicTemplatesJob,
        // so both results may arrive in either order.
        if (showLoading) {
            publicTemplatesJob?.cancel()
            publicTemplatesJob = scope.launch {
                loadPublicTemplates(tagId, refresh)
            }
        } else {
            publicTemplatesJob = scope.launch {
                loadPublicTemplates(tagId, refresh)
            }
        }
    }

    suspend fun loadPublicTemplates(tagId: String, refresh: Boolean, ) {
        when (val result = repository.fetchPublicTemplates(PublicTemplatesQuery(tagId))) {
            is Success4<*> -> {
                val items = result.data as List<AiCoverPublicTemplate>
                // Cached before the selection check, so switching to this tag later through
                // restoreTagFromCache shows it right away.
                templateCache[tagId] = items
                val state = _state.value
                // The selected tag may have changed during the fetch. Only the current tag's
                // result reaches the screen, and it also clears any earlier failureSignal.
                if (tagId == state.selectedPublicTemplateTagId) {
                    _state.update {
                        it.copy(
                            publicTemplates = items,
                            publicTemplateLoadState = if (items.isEmpty()) {
                                AiCoverHomeContentState.Empty
                            } else {
                                AiCoverHomeContentState.Loaded
                            },
                            failureSignal = null
                        )
                    }
                    logger.log(
                        "AiCoverHome",
                        "📊 AiCoverHome: public_templates_loaded tagId=$tagId count=${items.size} templateIds=${items.joinToString { it.templateId }} firstCoverUrl=${items.firstOrNull()?.coverUrl.orEmpty()}"
                    )
                    // Logs the aspect ratio worked out from each item's coverRatio.
                    items.forEach { item ->
                        val ratio = AiCoverRatioSupport.aspectRatioOf(item.coverRatio)
                        logger.log(
                            "AiCoverHome",
                            "📊 AiCoverHome: verify_template_list_ratio source=public templateId=${item.templateId} coverRatio=${item.coverRatio} aspectRatio=$ratio"
                        )
                    }
                }
            }
            is BusinessError2 -> {
                applyTemplateResult(tagId, result.message, refresh)
            }
            is Failure4 -> {
                applyTemplateResult(tagId, result.message, refresh)
            }
        }
    }

    fun syncFavoriteTemplates() {
        // Takes a one-time snapshot of the store's current favorites.
        val favorites = userTemplateStore.favoriteTemplates.value
        _state.update { current ->
            val base = current.copy(favoriteTemplateIds = favorites.map { it.templateId }.toSet())
            // For the "__favorite__" tag, the public list is built from the favorites instead of
            // the repository. For every other tag, only favoriteTemplateIds changes.
            if (base.selectedPublicTemplateTagId == "__favorite__") {
                base.copy(
                    publicTemplates = favorites.map { ft ->
                        AiCoverPublicTemplate(
                            templateId = ft.templateId,
                            name = ft.name,
                            coverUrl = ft.coverUrl,
                            coverRatio = ft.coverRatio,
                            isHot = ft.isHot,
                            isNew = ft.isNew
                        )
                    },
                    publicTemplateLoadState = if (favorites.isEmpty()) AiCoverHomeContentState.Empty else AiCoverHomeContentState.Loaded
                )
            } else {
                base
            }
        }
    }

    fun restoreTagFromCache(tagId: String, request: String) {
        val items = templateCache[tagId]
        // Never fetched (null) gives Loading, a cached empty list gives Empty, and anything else
        // gives Loaded. This method starts no fetch itself.
        val loadState = when {
            items == null -> AiCoverHomeContentState.Loading
            items.isEmpty() -> AiCoverHomeContentState.Empty
            else -> AiCoverHomeContentState.Loaded
        }
        val showLoading = loadState == AiCoverHomeContentState.Loading
        logger.log(TAG,
            "📊 AiCoverHome: public_tag_cache_present request=$request tagId=$tagId cacheHit=${items != null} showLoading=$showLoading count=${items?.size ?: 0}"
        )
        _state.update {
            it.copy(
                selectedPublicTemplateTagId = tagId,
                publicTemplates = items ?: emptyList(),
                publicTemplateLoadState = loadState
            )
        }
    }

    // On a refresh failure, keeps showing the current or cached templates when there are any.
    fun applyTemplateResult(tagId: String, message: String, refresh: Boolean) {
        // A result for a tag that is no longer selected is dropped, and its cache entry is left
        // untouched.
        if (tagId != _state.value.selectedPublicTemplateTagId) {
            return
        }
        val cached = templateCache[tagId]
        _state.update {
            // Cases: refresh with 4 items shown keeps those 4 as Loaded. Refresh with nothing
            // shown and 5 cached shows the 5 as Loaded. Refresh with nothing shown and an empty
            // cache gives Empty. Without refresh, or with nothing shown and nothing cached, the
            // result is Failed with an empty list.
            val keepExisting = refresh && it.publicTemplates.isNotEmpty()
            val itemsToShow = when {
                keepExisting -> it.publicTemplates
                refresh && cached != null -> cached
                else -> emptyList()
            }
            val loadState = when {
                refresh && itemsToShow.isNotEmpty() -> AiCoverHomeContentState.Loaded
                refresh && cached != null && cached.isEmpty() -> AiCoverHomeContentState.Empty
                else -> AiCoverHomeContentState.Failed
            }
            // failureSignal is set in every case, even when the list stays Loaded.
            it.copy(
                publicTemplates = itemsToShow,
                publicTemplateLoadState = loadState,
                failureSignal = message
            )
        }
    }

    fun showPublicTagsFailure(message: String) {
        // Clearing the selected tag means a later startPublicTemplateLoad finds no tag and loads
        // nothing.
        _state.update {
            it.copy(
                publicTemplateTags = emptyList(),
                selectedPublicTemplateTagId = null,
                publicTemplateLoadState = AiCoverHomeContentState.Failed,
                failureSignal = message,
                publicTemplates = emptyList()
            )
        }
    }

    fun showCoverDialog(reason: AiCoverFailureReason, message: String) {
        // Also turns off the refreshing indicator and opens the failure dialog with its flag set
        // to false.
        _state.update {
            it.copy(
                failureSignal = message,
                isRefreshing = false,
                failureDialog = AiCoverHomeFailureDialog(reason, false)
            )
        }
    }

    fun showUserTemplatesFailure(message: String) {
        _state.update {
            it.copy(
                myTemplateLoadState = AiCoverHomeContentState.Failed,
                failureSignal = message,
                userTemplates = emptyList()
            )
        }
    }

    fun showPublicTemplatesError(message: String) {
        _state.update {
            it.copy(
                selectedTab = TemplateTab.PublicTemplate,
                myTemplateLoadState = AiCoverHomeContentState.Failed,
                failureSignal = message,
                userTemplates = emptyList()
            )
        }
    }

    companion object {
        private const val TAG = "AiCoverHome"
    }
}
