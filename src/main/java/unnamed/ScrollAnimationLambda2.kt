/*
 * Animates a float from 0 to the engine's scroll offset at startTime. Each frame goes to
 * LambdaDispatcher5 together with the shared progress ref and the holder.
 */
package unnamed

import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref

class ScrollAnimationLambda2(
    private val engine: PlaybackEngine,
    private val startTime: Long,
    private val progress: Ref.FloatRef,
) {
    suspend operator fun invoke(holder: PlaybackHolder) {
        val target = engine.scrollOffsetAt(startTime)
        val onFrame = LambdaDispatcher5(progress, engine, holder, 19.toByte())
        animate(0f, target, block = onFrame)
    }
}
