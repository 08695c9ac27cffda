/*
 * Pairs a Double result with the status of the call that produced it, in the order FieldOrder
 * fixes; UniffiByValue is the form passed inline across JNA.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Structure

/**
 * The result a foreign future hands back to native code: the value and the call status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructF64(
    @JvmField internal var `returnValue`: Double = 0.0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        `returnValue`: Double = 0.0,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructF64(`returnValue`,`callStatus`,), Structure.ByValue

   /**
    * Assignment shares other's callStatus object rather than copying it, so a later change made
    * through either struct shows in both.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructF64) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }

}
