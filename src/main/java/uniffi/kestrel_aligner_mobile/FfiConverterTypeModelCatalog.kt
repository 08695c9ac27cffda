/*
 * Passes ModelCatalog objects across the native boundary as raw pointers. lower hands out the
 * pointer from uniffiClonePointer, lift wraps a received pointer in a new ModelCatalog, and read
 * and write carry the pointer's address as a long in a buffer.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeModelCatalog : FfiConverter<ModelCatalog, Pointer> {
    override fun lower(value: ModelCatalog): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ModelCatalog = ModelCatalog(value)

    override fun read(buf: ByteBuffer): ModelCatalog {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: ModelCatalog) = 8UL

    override fun write(
        value: ModelCatalog,
        buf: ByteBuffer,
    ) {
        // Pointers are written as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
