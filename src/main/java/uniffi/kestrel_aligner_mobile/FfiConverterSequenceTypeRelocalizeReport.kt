/*
 * Serializes RelocalizeReport lists: write puts the count then each report, read takes the count
 * and decodes that many, and allocationSize returns 4 plus every report's size.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer
import kotlin.ULong

public object FfiConverterSequenceTypeRelocalizeReport: FfiConverterRustBuffer<List<RelocalizeReport>> {
    override fun read(buf: ByteBuffer): List<RelocalizeReport> {
        val len = buf.getInt()
        return List<RelocalizeReport>(len) {
            FfiConverterTypeRelocalizeReport.read(buf)
        }
    }

    override fun allocationSize(value: List<RelocalizeReport>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRelocalizeReport.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RelocalizeReport>, buf: ByteBuffer) {
        // value.size is an Int, matching the getInt in read.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRelocalizeReport.write(it, buf)
        }
    }
}
