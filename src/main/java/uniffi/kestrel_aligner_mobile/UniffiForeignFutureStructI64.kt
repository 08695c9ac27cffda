/*
 * Carries a signed 64-bit result and its status; both default to zero, and a fresh status has code
 * 0, so an unset struct reads as a successful 0L.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Structure

/**
 * The result a foreign future hands back to native code: the value and the call status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI64(
    @JvmField internal var `returnValue`: Long = 0.toLong(),
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        `returnValue`: Long = 0.toLong(),
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI64(`returnValue`,`callStatus`,), Structure.ByValue

   /**
    * Copies the value and shares other's callStatus object instead of duplicating it.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructI64) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }

}
