/*
 * Encodes a Cause as a 4-byte Int equal to its ordinal plus one; reading 0 or any value past the
 * last constant throws.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

object FfiConverterTypeCause: FfiConverterRustBuffer<Cause> {
    override fun read(buf: ByteBuffer) = try {
        Cause.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Cause) = 4UL

    override fun write(value: Cause, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
