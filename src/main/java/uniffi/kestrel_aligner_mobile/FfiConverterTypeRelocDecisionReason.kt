/*
 * Encodes RelocDecisionReason as one int, ordinal plus one, and decodes by subtracting one and
 * indexing values().
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeRelocDecisionReason: FfiConverterRustBuffer<RelocDecisionReason> {
    override fun read(buf: ByteBuffer): RelocDecisionReason {
        return try {
            RelocDecisionReason.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: RelocDecisionReason) = 4UL

    override fun write(value: RelocDecisionReason, buf: ByteBuffer) {
        // Codes follow declaration order, so reordering the constants changes what each number
        // means.
        buf.putInt(value.ordinal + 1)
    }
}
