/*
 * Wraps FfiConverterTypeEmission with a presence byte: null costs one byte, and a present emission
 * costs one byte more than FfiConverterTypeEmission.allocationSize gives for it.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

/**
 * A one-byte flag (0 = null, 1 = present) followed by the value when present.
 */
public object FfiConverterOptionalTypeEmission: FfiConverterRustBuffer<Emission?> {
    override fun read(buf: ByteBuffer): Emission? {
        // Any nonzero flag counts as present, not only 1; write itself only emits 0 or 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeEmission.read(buf)
    }

    override fun allocationSize(value: Emission?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeEmission.allocationSize(value)
        }
    }

    override fun write(value: Emission?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeEmission.write(value, buf)
        }
    }
}
