/*
 * JNA callback taking a Long handle; UniffiForeignFuture holds one in its free field.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Callback

internal fun interface UniffiForeignFutureFree: Callback {
    fun callback(`handle`: Long)
}
