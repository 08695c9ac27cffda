/*
 * Animates the host value as an opacity: each frame it falls by 0.02 toward 0 while controller is
 * playing and rises by 0.02 otherwise. At 0 it waits on the isRunning flow before looping.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

suspend fun AnimationScope.alphaFadeCoroutine(host: MutableValue<Float>, controller: PlaybackState4) {
    val alphaRef = Ref.FloatRef()
    alphaRef.element = 1f
    while (true) {
        if (coroutineContext[FrameGuard.key] != null) {
            rejectFrameRequest()
            return
        }
        frameClockOf(coroutineContext).withFrame {
            if (controller.isPlaying) {
                // Starting from 1, 50 playing frames reach 0. The clamp stops the value from going
                // below 0.
                alphaRef.element = (alphaRef.element - 0.02f).coerceAtLeast(0f)
            } else if (alphaRef.element < 1f) {
                alphaRef.element += 0.02f
            }
            host.setValue(alphaRef.element)
        }
        // 透明度降为 0 后挂起，直到条件满足
        if (alphaRef.element == 0f) {
            observeAsFlow { isRunning }.firstMatching { it }
        }
    }
}
