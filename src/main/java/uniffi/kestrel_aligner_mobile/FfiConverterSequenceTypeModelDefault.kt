/*
 * Encodes ModelDefault lists as an element count, then each item via FfiConverterTypeModelDefault,
 * and decodes the same count-then-items layout.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer
import kotlin.ULong

public object FfiConverterSequenceTypeModelDefault: FfiConverterRustBuffer<List<ModelDefault>> {
    override fun read(buf: ByteBuffer): List<ModelDefault> {
        val len = buf.getInt()
        // Reading stops after len items, so buf is left positioned at whatever follows the list.
        return List<ModelDefault>(len) {
            FfiConverterTypeModelDefault.read(buf)
        }
    }

    override fun allocationSize(value: List<ModelDefault>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeModelDefault.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ModelDefault>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeModelDefault.write(it, buf)
        }
    }
}
