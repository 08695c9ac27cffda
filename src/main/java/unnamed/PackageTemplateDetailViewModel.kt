/*
 * Holds the UI state of a packaging template detail screen as a StateFlow. The state starts from
 * preloaded templates or, when none are given, from templates fetched by id. init starts three
 * jobs on a shared scope: preview metadata prefetch on every state emission, the id-based load
 * when needed, and a listener that refreshes the favorite flag. Show analytics are sent through
 * trackTemplateShow, which skips a template id equal to the one last reported.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.PackageTemplateDetailShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PackageTemplateDetailViewModel(
    preloadedTemplates: List<TemplateInfo>,
    initialIndex: Int,
    private val ids: List<String>,
    private val category: String,
    private val entry: String,
    private val repository: ProjectApi,
    private val onEvent: DetailEventHandler,
) {
    private val job = SupervisorJob()
    /**
     * In a context sum the right-hand Job element wins, so job replaces the inner SupervisorJob
     * and every coroutine launched here is a child of job.
     */
    private val scope = CoroutineScope(CoroutineScope(SupervisorJob() + Dispatchers.Default).coroutineContext + job)
    private var lastShownTemplateId: String? = null


    /**
     * The index is clamped into the preloaded list; with 3 templates an index of 5 becomes 2, and
     * an empty list gives 0. The loading flag starts true only when there is nothing preloaded but
     * there are ids to fetch.
     */
    private val _state = MutableStateFlow(
        PackagingTemplateDetailUiState(
            preloadedTemplates,
            initialIndex.coerceIn(0, (preloadedTemplates.size - 1).coerceAtLeast(0)),
            false,
            InitialPhase,
            PreviewStateDefaults.initial(),
            null,
            preloadedTemplates.isEmpty() && ids.isNotEmpty(),
            false,
        )
    )
    val stateFlow: StateFlow<PackagingTemplateDetailUiState> = _state

    init {
        Log.d(
            "packaging_template_detail",
            "详情页 VM 初始化：preloaded=${preloadedTemplates.isNotEmpty()} idsCount=${ids.size} currentIndex=${_state.value.currentIndex}",
        )
        // A StateFlow collect never completes, so prefetch runs for the initial state and for
        // every later update for the life of the scope.
        scope.launch { _state.collect { PreviewMetadataPrefetcher.prefetch(it.templates) } }
        if (preloadedTemplates.isEmpty() && ids.isNotEmpty()) {
            scope.launch { loadTemplates() }
        } else {
            // With preloaded templates, or with no ids, the show event is reported at once; a null
            // current template makes trackTemplateShow return early.
            trackTemplateShow(_state.value.getCurrentTemplate())
        }
        scope.launch {
            repository.favoriteChanges.collect {
                // Only the current template's favorite state is re-read, and the change is ignored
                // while there is no current template.
                val templateId = _state.value.getCurrentTemplate()?.packagingTemplateId ?: return@collect
                _state.update { current -> current.copy(isFavorite = repository.favorites.isFavorite(templateId)) }
            }
        }
    }

    private suspend fun loadTemplates() {
        Log.d("packaging_template_detail", "详情页按 ids 加载开始：count=${ids.size}")
        val fetchResult = repository.remoteSource.fetchProjects(ids = ids)
        Log.d("packaging_template_detail", "详情页按 ids 加载结果：$fetchResult")
        
        // Any result other than AsrSuccess is treated as an empty list, so the code below reports
        // it as a failure.
        val remoteResult = fetchResult as? AsrSuccess<*>
        @Suppress("UNCHECKED_CAST")
        val availableTemplates = remoteResult?.value as List<TemplateInfo>? ?: emptyList()
        // The order follows ids, not the fetch result, and unfound ids are dropped; for ids [a, b,
        // c] and a fetch returning [c, a], the list is [a, c].
        val templates = ids.mapNotNull { id ->
            availableTemplates.find { it.packagingTemplateId == id }
        }
        // When nothing matched, loading is ended with loadFailed set and the handler is told the
        // templates are unavailable.
        if (templates.isEmpty()) {
            Log.w("packaging_template_detail", "详情页按 ids 加载失败：没有可用模板")
            _state.update { current ->
                current.copy(
                    isLoadingTemplates = false,
                    loadFailed = true,
                )
            }
            onEvent.invoke(TemplatesUnavailable)
            return
        }
        // The index is reset to 0 and the favorite flag is read for the first fetched template,
        // whatever initialIndex was.
        _state.update { current ->
            current.copy(
                templates = templates,
                currentIndex = 0,
                isFavorite = repository.favorites.isFavorite(templates.first().packagingTemplateId),
                isLoadingTemplates = false,
                loadFailed = false,
            )
        }
        Log.d(
            "packaging_template_detail",
            "详情页模板就绪：count=${templates.size} templateId=${templates.first().packagingTemplateId}",
        )
        trackTemplateShow(_state.value.getCurrentTemplate())
    }

    private fun trackTemplateShow(template: TemplateInfo?) {
        val id = template?.packagingTemplateId ?: return
        // Repeated reports of the same template id are dropped; a different id in between allows
        // it to be reported again.
        if (id == lastShownTemplateId) return
        lastShownTemplateId = id
        val svip = template.isSvip()
        BiWriter.e(
            LogCategory.App,
            "\uD83D\uDCCA PT: bi PackageTemplateDetailShow id=%s category=%s svip=%b entry=%s",
            arrayOf(id, category, svip, entry))
        val event = PackageTemplateDetailShow(id, category, svip, entry)
        AnalyticsTracker.track(event)
        BiEventReporter.report(event, PackageTemplateDetailShow::class.java)
    }
}
