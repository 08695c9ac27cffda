/*
 * JNA callback receiving caller data and an f64 result struct by value.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Callback

internal fun interface UniffiForeignFutureCompleteF64: Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructF64.UniffiByValue,)
}
