/*
 * Moves ModelLanguage values through a byte buffer as a 4-byte integer holding the ordinal plus
 * one.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeModelLanguage : FfiConverterRustBuffer<ModelLanguage> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0, or a value above the constant count, falls outside the array and is
        // rethrown.
        ModelLanguage.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ModelLanguage) = 4UL

    override fun write(value: ModelLanguage, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
