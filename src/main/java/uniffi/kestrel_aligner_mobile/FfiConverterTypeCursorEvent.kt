/*
 * Serializes a CursorEvent as its three fields in fixed order: targetIdx and displayIdx as UInts,
 * then tAudioS as a Double.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

object FfiConverterTypeCursorEvent: FfiConverterRustBuffer<CursorEvent> {
    override fun read(buf: ByteBuffer): CursorEvent {
        // Constructor arguments are read in the same order write emits them; reordering either
        // side misaligns every later field in the buffer.
        return CursorEvent(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: CursorEvent): ULong = (
            FfiConverterUInt.allocationSize(value.`targetIdx`) +
            FfiConverterUInt.allocationSize(value.`displayIdx`) +
            FfiConverterDouble.allocationSize(value.`tAudioS`)
    )

    override fun write(value: CursorEvent, buf: ByteBuffer) {
            FfiConverterUInt.write(value.`targetIdx`, buf)
            FfiConverterUInt.write(value.`displayIdx`, buf)
            FfiConverterDouble.write(value.`tAudioS`, buf)
    }
}
