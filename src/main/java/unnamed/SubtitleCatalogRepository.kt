/*
 * Keeps a subtitle style catalog in one state flow. loadCategories fetches the categories, picks
 * one and then loads its options through loadSubcategories. A shared counter is bumped by every
 * request, and a result is written only if no newer request has started. Failures other than
 * cancellation are logged and leave the last state in place.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SubtitleCatalogRepository(
    private val categoryFetcher: suspend () -> List<DynamicSubtitleStyleCategory>,
    private val itemFetcher: suspend (String?) -> List<DynamicSubtitleStyleOption>,
) {
    private val state = MutableStateFlow(
        DynamicSubtitleLibraryUiState(
            categories = emptyList(),
            selectedCategoryId = null,
            options = emptyList(),
        ),
    )
    val categoriesState: StateFlow<DynamicSubtitleLibraryUiState> = state.asStateFlow()
    private var requestCounter: Long = 0L

    suspend fun loadCategories() {
        // If another load starts during the fetch, the counter no longer matches and this result
        // is dropped. The nested loadSubcategories call bumps the counter again.
        val snapshot = ++requestCounter
        try {
            val shadow = categoryFetcher()
            currentCoroutineContext().ensureActive()
            if (snapshot != requestCounter) {
                return
            }
            // The selection is the current one if it is still listed, else the first default, else
            // the first category; an empty list gives null. For example, a missing "b" with [a
            // (default), c] picks "a".
            val selectScene = state.value.selectedCategoryId
                ?.takeIf { chosen -> shadow.any { project -> project.id == chosen } }
                ?: shadow.firstOrNull { project -> project.isDefault }?.id
                ?: shadow.firstOrNull()?.id
            state.value = state.value.copy(categories = shadow)
            loadSubcategories(selectScene)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.w("dynamic_subtitle_catalog", "Categories request failed", error)
        }
    }

    suspend fun loadSubcategories(selectedCategoryId: String?) {
        val snapshot = ++requestCounter
        // The options are kept only when the same category is selected again, so switching to
        // another category clears them before the fetch returns.
        state.value = state.value.copy(
            selectedCategoryId = selectedCategoryId,
            options = if (state.value.selectedCategoryId == selectedCategoryId) {
                state.value.options
            } else {
                emptyList()
            },
        )
        try {
            val llm = itemFetcher(selectedCategoryId)
            currentCoroutineContext().ensureActive()
            if (snapshot != requestCounter) {
                return
            }
            state.value = state.value.copy(options = llm)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.w("dynamic_subtitle_catalog", "Category list request failed", error)
        }
    }
}
