/*
 * Encodes string lists as an Int element count, then each string via FfiConverterString, and reads
 * them back in the same order.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer
import kotlin.ULong

public object FfiConverterSequenceString: FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        // Each lambda call advances buf, so items come back in index order; a zero count returns
        // an empty list.
        return List<String>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<String>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterString.write(it, buf)
        }
    }
}
