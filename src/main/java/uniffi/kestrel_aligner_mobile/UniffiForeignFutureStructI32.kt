/*
 * Native code reads an Int result and then the status, laid out as FieldOrder says; UniffiByValue
 * is the form passed inline.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Structure

/**
 * The result a foreign future hands back to native code: the value and the call status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI32(
    @JvmField internal var `returnValue`: Int = 0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        `returnValue`: Int = 0,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI32(`returnValue`,`callStatus`,), Structure.ByValue

   /**
    * callStatus is taken as the same object that other holds, so the two structs share one status
    * afterwards.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructI32) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }

}
