/*
 * Serializes a DisplaySpan as two UInts, start then end, with its size being the sum of both field
 * sizes.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

object FfiConverterTypeDisplaySpan: FfiConverterRustBuffer<DisplaySpan> {
    override fun read(buf: ByteBuffer): DisplaySpan {
        // The first read fills start and the second fills end, matching the order write uses.
        return DisplaySpan(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: DisplaySpan): ULong = (
            FfiConverterUInt.allocationSize(value.`start`) +
            FfiConverterUInt.allocationSize(value.`end`)
    )

    override fun write(value: DisplaySpan, buf: ByteBuffer) {
            FfiConverterUInt.write(value.`start`, buf)
            FfiConverterUInt.write(value.`end`, buf)
    }
}
