/*
 * Extends JNA Callback, so an implementation can be handed to native code as a function pointer.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Callback

/**
 * Native code calls this when a polled future can make progress; pollResult says whether it is
 * ready.
 */
internal interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(`data`: Long,`pollResult`: Byte,)
}
