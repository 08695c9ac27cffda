/*
 * Wraps FfiConverterTypeInferenceRequest with a presence byte: null costs one byte, and a present
 * request costs one byte more than FfiConverterTypeInferenceRequest.allocationSize gives for it.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

/**
 * A one-byte flag (0 = null, 1 = present) followed by the value when present.
 */
public object FfiConverterOptionalTypeInferenceRequest: FfiConverterRustBuffer<InferenceRequest?> {
    override fun read(buf: ByteBuffer): InferenceRequest? {
        // Any nonzero flag counts as present, not only 1; write itself only emits 0 or 1, so the
        // two sides agree on the layout.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeInferenceRequest.read(buf)
    }

    override fun allocationSize(value: InferenceRequest?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeInferenceRequest.allocationSize(value)
        }
    }

    override fun write(value: InferenceRequest?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeInferenceRequest.write(value, buf)
        }
    }
}
