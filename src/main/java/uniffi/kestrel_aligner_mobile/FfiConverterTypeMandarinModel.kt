/*
 * Moves MandarinModel values through a byte buffer as a 4-byte integer equal to the enum ordinal
 * plus one.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeMandarinModel : FfiConverterRustBuffer<MandarinModel> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 maps to the first constant, while 0 or any number past the constant count
        // indexes out of range and is rethrown below.
        MandarinModel.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MandarinModel) = 4UL

    override fun write(value: MandarinModel, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
