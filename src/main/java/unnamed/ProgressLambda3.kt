/*
 * Runs one of three coroutine jobs chosen by type: 0 collects distinct snapshot values of a
 * FractionSource into a StateCollector, 1 animates an Animator toward index, and any other type
 * requests a frame callback per frame for as long as the scope is active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ProgressLambda3(
    val en: Any?,
    val index: Float,
    val from: Any?,
    private val type: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * Frame-loop form: type 2 with only the driver set.
     */
    constructor(from: FrameDriver) : this(null, 0f, from, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0.toByte() -> {
                val flow = distinctValues(snapshotFlowOf(FractionSource(en as SeekDelay, index)))
                flow.collect(StateCollector(from as StateValue, 0.toByte()))
            }

            1.toByte() -> {
                val animator = (en as ExportParams).anim as Animator<Float>
                animator.animateTo(index, from as PainterTransformer)
            }

            else -> {
                // Read once, then passed to every FrameCallback the loop creates.
                val scale = scope.coroutineContext.durationScale()
                // one frame callback per frame while the scope is alive
                while (scope.isActive) {
                    val callback = FrameCallback(from as FrameDriver, scale, 2.toByte())
                    requireFrameClock(coroutineContext).awaitFrame(callback)
                }
            }
        }
    }
}
