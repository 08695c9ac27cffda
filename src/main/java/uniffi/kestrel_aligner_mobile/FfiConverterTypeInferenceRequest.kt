/*
 * Serializes an InferenceRequest as six fields in one fixed order, three byte arrays interleaved
 * with a Long and two UInts; read, allocationSize and write all walk that order, so changing one
 * means changing all three.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

object FfiConverterTypeInferenceRequest: FfiConverterRustBuffer<InferenceRequest> {
    override fun read(buf: ByteBuffer): InferenceRequest {
        // Field order is x, offset, attnCache, attnCacheT, convCache, tInFrames; the constructor's
        // parameters must match it by position.
        return InferenceRequest(
            FfiConverterByteArray.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterByteArray.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterByteArray.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: InferenceRequest): ULong = (
            FfiConverterByteArray.allocationSize(value.`x`) +
            FfiConverterLong.allocationSize(value.`offset`) +
            FfiConverterByteArray.allocationSize(value.`attnCache`) +
            FfiConverterUInt.allocationSize(value.`attnCacheT`) +
            FfiConverterByteArray.allocationSize(value.`convCache`) +
            FfiConverterUInt.allocationSize(value.`tInFrames`)
    )

    /**
     * Writes straight into buf, so buf needs room for every field or a put fails partway, leaving
     * the earlier fields already written.
     */
    override fun write(value: InferenceRequest, buf: ByteBuffer) {
            FfiConverterByteArray.write(value.`x`, buf)
            FfiConverterLong.write(value.`offset`, buf)
            FfiConverterByteArray.write(value.`attnCache`, buf)
            FfiConverterUInt.write(value.`attnCacheT`, buf)
            FfiConverterByteArray.write(value.`convCache`, buf)
            FfiConverterUInt.write(value.`tInFrames`, buf)
    }
}
