/*
 * Mirrors a native len/data pair field for field, in the order FieldOrder fixes; the ByValue
 * subclass passes it inline rather than by pointer.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * Bytes owned by the Kotlin side, lent to the native side for the length of one call.
 */
@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
