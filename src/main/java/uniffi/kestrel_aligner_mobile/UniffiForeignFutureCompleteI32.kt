/*
 * JNA callback receiving caller data and an i32 result struct by value.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Callback

internal fun interface UniffiForeignFutureCompleteI32: Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructI32.UniffiByValue,)
}
