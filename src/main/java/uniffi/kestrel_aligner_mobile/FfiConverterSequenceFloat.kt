/*
 * Encodes a list of floats as a 4-byte count followed by each element in order, and decodes the
 * same layout; read must consume exactly what write emits.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer
import kotlin.ULong

public object FfiConverterSequenceFloat: FfiConverterRustBuffer<List<Float>> {
    override fun read(buf: ByteBuffer): List<Float> {
        val len = buf.getInt()
        return List<Float>(len) {
            FfiConverterFloat.read(buf)
        }
    }

    override fun allocationSize(value: List<Float>): ULong {
        // Covers the Int count that write puts first.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterFloat.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Float>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterFloat.write(it, buf)
        }
    }
}
