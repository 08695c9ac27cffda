package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope as ItemScope

/** Adapts [content] to a single-parameter composable by always passing it [index]. */
internal fun withIndex(
    content: @Composable (ItemScope, Int) -> Unit,
    index: Int,
): @Composable (ItemScope) -> Unit = { scope ->
    content(scope, index)
}
