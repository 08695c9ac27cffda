/*
 * Holds a Float result beside its call status, with returnValue first in the layout that
 * FieldOrder sets; UniffiByValue is the same layout passed inline across JNA.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Structure

/**
 * The result a foreign future hands back to native code: the value and the call status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructF32(
    @JvmField internal var `returnValue`: Float = 0.0f,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        `returnValue`: Float = 0.0f,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructF32(`returnValue`,`callStatus`,), Structure.ByValue

   /**
    * Copies both fields by assignment, so callStatus becomes the same object other holds rather
    * than a copy of it.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructF32) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }

}
