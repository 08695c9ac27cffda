/*
 * Graphics-layer block that sets clip to false when forceDisabled is true. Otherwise it sets clip
 * to the condition's result, read each time the block runs.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

class SetEnabledLambda(
    val forceDisabled: Boolean,
    val condition: () -> Boolean,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(state: GraphicsLayerScope) {
        state.clip = (
            if (forceDisabled) {
                false
            } else {
                condition()
            }
        )
    }
}
