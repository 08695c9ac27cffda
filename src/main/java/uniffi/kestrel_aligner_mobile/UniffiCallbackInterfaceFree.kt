/*
 * JNA callback that native code invokes with a single Long handle.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Callback

internal fun interface UniffiCallbackInterfaceFree: Callback {
    fun callback(`handle`: Long)
}
