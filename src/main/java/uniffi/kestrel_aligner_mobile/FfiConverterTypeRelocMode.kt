/*
 * Maps RelocMode to a 4-byte int, ordinal plus one, and back; an int of 0 or above the constant
 * count throws RuntimeException.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeRelocMode: FfiConverterRustBuffer<RelocMode> {
    override fun read(buf: ByteBuffer): RelocMode {
        return try {
            RelocMode.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    /**
     * Fixed four bytes, matching the single putInt in write.
     */
    override fun allocationSize(value: RelocMode) = 4UL

    override fun write(value: RelocMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
