package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope as GraphicsLayerState

class SetEnabledLambda(
    val forceDisabled: Boolean,
    val condition: () -> Boolean,
) : Function1<GraphicsLayerState, Unit> {
    /**
     * forceDisabled wins: condition is not called and clip is set to false.
     */
    override fun invoke(state: GraphicsLayerState) {
        state.clip = (
            if (forceDisabled) {
                false
            } else {
                condition()
            }
        )
    }
}
