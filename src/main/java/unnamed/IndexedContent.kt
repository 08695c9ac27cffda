package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

/** Adapts [content] to a single-parameter composable by always passing it [index]. */
internal fun withIndex(
    content: @Composable (LazyItemScope, Int) -> Unit,
    index: Int,
): @Composable (LazyItemScope) -> Unit = { scope ->
    content(scope, index)
}
