/*
 * Passes SessionDriver objects across the native boundary as JNA pointers: lower and lift handle
 * direct pointer arguments, while read and write store the address as an 8-byte long in a buffer.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSessionDriver: FfiConverter<SessionDriver, Pointer> {
    override fun lower(value: SessionDriver): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): SessionDriver {
        return SessionDriver(value)
    }

    override fun read(buf: ByteBuffer): SessionDriver {
        // Pointers are stored as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: SessionDriver) = 8UL

    override fun write(value: SessionDriver, buf: ByteBuffer) {
        // Pointers are stored as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
