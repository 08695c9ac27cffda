/*
 * Serializes a ModelVersion as the major, minor and patch unsigned integers, in that order. It is
 * embedded inside both the ModelDefault and ModelDescriptor encodings.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeModelVersion : FfiConverterRustBuffer<ModelVersion> {
    override fun read(buf: ByteBuffer): ModelVersion =
        ModelVersion(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )

    /**
     * Each part is a fixed-width unsigned int, so the size does not vary with the version numbers
     * themselves.
     */
    override fun allocationSize(value: ModelVersion) =
        (
            FfiConverterUInt.allocationSize(value.`major`) +
                FfiConverterUInt.allocationSize(value.`minor`) +
                FfiConverterUInt.allocationSize(value.`patch`)
        )

    override fun write(value: ModelVersion, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`major`, buf)
        FfiConverterUInt.write(value.`minor`, buf)
        FfiConverterUInt.write(value.`patch`, buf)
    }
}
