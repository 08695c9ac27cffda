/*
 * Loads template cards for the selected category and publishes them through one state flow. On
 * construction a coroutine watches uiState's category, skipping repeats and nulls. Because
 * collectLatest cancels a running loadCards when a new category arrives, at most one load is
 * active. Each load marks the state as loading and fetches through templateSource. It keeps only
 * cards that convert to the domain model, maps them to screen cards and writes them back only if
 * the category still matches.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** 模板库详情：按分类加载模板卡片。 */
class PackagingTemplateViewModel : ViewModel() {
    val templateSource = TemplateCategoryLoader()
    val uiState = MutableStateFlow(PackagingTemplateState2(emptyList(), null, emptyList(), emptyList(), false, false))
    val uiStateAdapter = DelegatingFlow(uiState)
    var loadJob: Job? = null

    init {
        loadJob?.cancel()
        // Setting category in uiState is the only trigger for a load; nothing calls loadCards
        // directly here.
        loadJob = viewModelScope.launch {
            uiState.map { it.category }
                .distinctUntilChanged()
                .filterNotNull()
                .collectLatest { loadCards(it) }
        }
    }

    /** 按分类加载后台模板卡片。 */
    suspend fun loadCards(category: String) {
        Log.d("packaging_template_detail", "模板库开始加载卡片：category=$category")
        uiState.update { it.copy(isLoading = true) }
        // A failed fetch is logged with only the error's class name and becomes an empty list, so
        // the screen shows zero cards instead of failing.
        val cards = runCatching {
            templateSource.loadTemplates(CategoryId(category))
        }.onFailure { error ->
            StringUtils.logWarning(
                "模板库卡片加载失败：category=",
                category,
                " cause=",
                error::class.simpleName,
                "packaging_template_detail"
            )
        }.getOrDefault(emptyList())
        // 只保留能转换为领域模型的卡片。
        val validCards = cards.filter { it.toDomain() != null }
        val screenCards = toScreenCards(validCards)
        // Throws CancellationException when a newer category cancelled this load, so stale cards
        // are not written at all.
        coroutineContext.ensureActive()
        uiState.update { state ->
            if (state.category == category) {
                state.copy(templates = validCards, cards = screenCards, isLoading = false)
            } else {
                // 慢请求晚返回时，state 已属于另一个分类，不能覆盖用户当前看到的卡片。
                state
            }
        }
        Log.d("packaging_template_detail", "模板库卡片就绪：category=$category count=${screenCards.size}")
    }
}
