package unnamed

import kotlinx.coroutines.CoroutineScope

// Seeks to the position derived from the current value unless the slider state is running, then reports the running state.
class ProgressSyncLambda(
    private val sliderState: Alignment,
    val onPlayingChanged: (Boolean) -> Unit,
    val valueState: MutableValue<ScrollEventData?>,
    private val mapper: (Int) -> Number,
    private val ratio: Float,
    val onSeek: (Int, Int, Boolean) -> Unit,
    val target: IntState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ds = sliderState
        // While the slider state is running, no seek is issued; a null value also skips it.
        if (!ds.g.isRunning()) {
            valueState.value?.let {
                val seekUs = DistanceLogTag.p(it, ds.a.h() - ratio * target.h())
                onSeek(mapper(seekUs).toInt(), ds.a.h(), true)
            }
        }
        // Reported on every call, whether or not a seek happened.
        onPlayingChanged(ds.g.isRunning())
    }
}
