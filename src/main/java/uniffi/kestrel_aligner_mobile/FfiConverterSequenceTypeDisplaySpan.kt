/*
 * Serializes DisplaySpan lists as a count followed by each span, delegating element encoding to
 * FfiConverterTypeDisplaySpan and keeping read, write and size in step.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer
import kotlin.ULong

public object FfiConverterSequenceTypeDisplaySpan: FfiConverterRustBuffer<List<DisplaySpan>> {
    override fun read(buf: ByteBuffer): List<DisplaySpan> {
        val len = buf.getInt()
        // A negative count makes the List constructor throw IllegalArgumentException before any
        // span is read.
        return List<DisplaySpan>(len) {
            FfiConverterTypeDisplaySpan.read(buf)
        }
    }

    override fun allocationSize(value: List<DisplaySpan>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDisplaySpan.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DisplaySpan>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeDisplaySpan.write(it, buf)
        }
    }
}
