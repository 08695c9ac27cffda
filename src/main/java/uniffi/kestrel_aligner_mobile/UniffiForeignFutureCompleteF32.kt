/*
 * JNA callback receiving caller data and an f32 result struct by value.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Callback

internal fun interface UniffiForeignFutureCompleteF32: Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructF32.UniffiByValue,)
}
