/*
 * Converts RelocDecisionKind to and from a 4-byte int holding its declaration ordinal plus one, so
 * the first constant is written as 1.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeRelocDecisionKind: FfiConverterRustBuffer<RelocDecisionKind> {
    override fun read(buf: ByteBuffer): RelocDecisionKind {
        return try {
            // A stored 0 yields index -1 and fails.
            RelocDecisionKind.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: RelocDecisionKind) = 4UL

    override fun write(value: RelocDecisionKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
