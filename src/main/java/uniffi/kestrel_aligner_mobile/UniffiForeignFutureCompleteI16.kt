/*
 * JNA callback receiving caller data and an i16 result struct by value.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Callback

internal fun interface UniffiForeignFutureCompleteI16: Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructI16.UniffiByValue,)
}
