/*
 * Holds one shared composable lambda that takes two arguments and does nothing.
 */
package unnamed

import androidx.compose.runtime.Composable

object NoOpLambda4 {
    val NOOP: @Composable (DelegatingRenderer, CollectionState) -> Unit =
        { _: DelegatingRenderer, _: CollectionState -> }
}
