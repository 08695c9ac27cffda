/*
 * Flow collector that passes each emitted image-loading state straight to the given
 * AsyncImagePainter's updateState.
 */
package unnamed

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector

class StateUpdateCollector(
    private val asyncImagePainter: AsyncImagePainter
) : FlowCollector<AsyncImagePainter.State> {
    override suspend fun emit(value: AsyncImagePainter.State) {
        asyncImagePainter.updateState(value)
    }
}
