/*
 * Converts CursorEvent lists to and from a buffer: count first, then each event through
 * FfiConverterTypeCursorEvent, so allocationSize must match what write emits.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer
import kotlin.ULong

public object FfiConverterSequenceTypeCursorEvent: FfiConverterRustBuffer<List<CursorEvent>> {
    override fun read(buf: ByteBuffer): List<CursorEvent> {
        val len = buf.getInt()
        return List<CursorEvent>(len) {
            FfiConverterTypeCursorEvent.read(buf)
        }
    }

    override fun allocationSize(value: List<CursorEvent>): ULong {
        val sizeForLength = 4UL
        // Sum of per-event sizes; an empty list needs only the 4 count bytes.
        val sizeForItems = value.map { FfiConverterTypeCursorEvent.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CursorEvent>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeCursorEvent.write(it, buf)
        }
    }
}
