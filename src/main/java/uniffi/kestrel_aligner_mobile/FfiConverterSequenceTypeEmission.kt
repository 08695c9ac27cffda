/*
 * Reads and writes Emission lists as an Int count, then each element in list order; the size
 * estimate adds 4 bytes to the element sizes.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer
import kotlin.ULong

public object FfiConverterSequenceTypeEmission: FfiConverterRustBuffer<List<Emission>> {
    override fun read(buf: ByteBuffer): List<Emission> {
        val len = buf.getInt()
        return List<Emission>(len) {
            FfiConverterTypeEmission.read(buf)
        }
    }

    override fun allocationSize(value: List<Emission>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeEmission.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Emission>, buf: ByteBuffer) {
        // The count must come before the elements because read uses it to know how many to decode.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeEmission.write(it, buf)
        }
    }
}
