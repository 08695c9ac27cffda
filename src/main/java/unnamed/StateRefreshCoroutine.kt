/*
 * A suspend block that runs one AiCoverResultViewModel action chosen by variant, and loads the
 * config for any unlisted variant.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateRefreshCoroutine(private val viewModel: AiCoverResultViewModel, private val variant: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> viewModel.pollResults(null)
            1.toByte() -> viewModel.applyStatus(true)
            2.toByte() -> viewModel.refreshHighlight()
            // Expiry flags on the items that are not generating are recomputed against a single
            // timestamp. The compare-and-set is retried until no other update has replaced the
            // state in between, so concurrent changes are not lost.
            3.toByte() -> {
                val now = TrueTimeProvider.currentTimeMillis()
                while (true) {
                    val state = viewModel.uiState.value
                    val items = state.items.map { item ->
                        if (!item.isGenerating) {
                            // An item with no entry in itemsById gets both flags set to false.
                            val entry = viewModel.itemsById[item.imageTaskId]
                            item.copy(
                                isExpired = entry?.isExpired(now) == true,
                                isExpiringSoon = entry?.isExpiringSoon(now) == true
                            )
                        } else {
                            item
                        }
                    }
                    val newState = state.copy(items = items)
                    if (viewModel.uiState.compareAndSet(state, newState)) {
                        break
                    }
                }
            }
            else -> viewModel.loadConfig()
        }
    }
}
