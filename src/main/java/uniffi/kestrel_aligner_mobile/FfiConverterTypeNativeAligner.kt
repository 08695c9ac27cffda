/*
 * Passes NativeAligner objects across the native boundary as pointers. lower gives the handle from
 * uniffiClonePointer, lift wraps an incoming pointer in a new NativeAligner, and read and write
 * store the address as an 8-byte long.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeNativeAligner : FfiConverter<NativeAligner, Pointer> {
    override fun lower(value: NativeAligner): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): NativeAligner = NativeAligner(value)

    override fun read(buf: ByteBuffer): NativeAligner {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: NativeAligner) = 8UL

    override fun write(
        value: NativeAligner,
        buf: ByteBuffer,
    ) {
        // Pointers are written as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
