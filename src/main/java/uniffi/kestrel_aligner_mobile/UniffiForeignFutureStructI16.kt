/*
 * Carries a signed 16-bit result and its status; both default to zero, and a new status has code
 * 0, so an unset struct reads as a successful zero.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Structure

/**
 * The result a foreign future hands back to native code: the value and the call status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI16(
    @JvmField internal var `returnValue`: Short = 0.toShort(),
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        `returnValue`: Short = 0.toShort(),
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI16(`returnValue`,`callStatus`,), Structure.ByValue

   /**
    * Overwrites both fields from other; the callStatus reference is shared, not duplicated.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructI16) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }

}
