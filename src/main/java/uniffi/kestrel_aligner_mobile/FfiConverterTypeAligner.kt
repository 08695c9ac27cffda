/*
 * Maps an Aligner to and from a native pointer: lower and lift convert directly, while read and
 * write carry the pointer through a byte buffer as one 8-byte long.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeAligner: FfiConverter<Aligner, Pointer> {
    override fun lower(value: Aligner): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Aligner {
        return Aligner(value)
    }

    override fun read(buf: ByteBuffer): Aligner {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Aligner) = 8UL

    override fun write(value: Aligner, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
