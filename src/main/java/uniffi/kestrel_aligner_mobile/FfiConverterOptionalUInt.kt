/*
 * Wraps FfiConverterUInt with a presence byte: null costs one byte, and a present value costs one
 * byte more than FfiConverterUInt.allocationSize gives for it.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

/**
 * A one-byte flag (0 = null, 1 = present) followed by the value when present.
 */
public object FfiConverterOptionalUInt: FfiConverterRustBuffer<UInt?> {
    override fun read(buf: ByteBuffer): UInt? {
        // Any nonzero flag counts as present, not only 1; write itself only emits 0 or 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterUInt.read(buf)
    }

    override fun allocationSize(value: UInt?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterUInt.allocationSize(value)
        }
    }

    override fun write(value: UInt?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterUInt.write(value, buf)
        }
    }
}
