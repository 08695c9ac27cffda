/*
 * Wraps FfiConverterString with a presence byte: null costs one byte, and a present value costs
 * one byte more than FfiConverterString.allocationSize gives for it.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

/**
 * A one-byte flag (0 = null, 1 = present) followed by the value when present.
 */
public object FfiConverterOptionalString: FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        // Any nonzero flag counts as present, not only 1; write itself only emits 0 or 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
