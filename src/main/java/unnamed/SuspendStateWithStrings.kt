/*
 * Holds the saved values and label for a suspended denoiseAudio call on an AudioDenoiser. On
 * resumption it records the outcome, sets the top bit of labelBits and calls denoiseAudio again
 * with a null argument and itself, so that call continues from the fields kept here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStateWithStrings(
    val owner: AudioDenoiser,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var firstValue: Any? = null
    var key: String? = null
    var name: String? = null
    var firstItem: Any? = null
    var secondItem: Any? = null
    var result: Any? = null
    var labelBits = 0

    @Throws(IOException::class, InterruptedException::class, DenoiseException::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw outcome, as the suspending call reads it back from here
        this.result = result.value
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.denoiseAudio(null, this)
    }
}
