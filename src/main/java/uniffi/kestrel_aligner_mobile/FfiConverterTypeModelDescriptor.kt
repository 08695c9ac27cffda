/*
 * Serializes a ModelDescriptor as seven fields: the language enum, modelId, variant, version,
 * compatibilityId, vocabSize and tokenContractSha256. Its first four fields use the same order and
 * converters as ModelDefault. It is also nested inside the ModelCatalogEntry encoding, so a change
 * here shifts every field that follows it there.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeModelDescriptor : FfiConverterRustBuffer<ModelDescriptor> {
    /**
     * Four of these fields are strings, and each read consumes from the current buffer position.
     * This order must therefore match write exactly, or values will land in the wrong fields
     * without any error.
     */
    override fun read(buf: ByteBuffer): ModelDescriptor =
        ModelDescriptor(
            FfiConverterTypeModelLanguage.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeModelVersion.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
        )

    override fun allocationSize(value: ModelDescriptor) =
        (
            FfiConverterTypeModelLanguage.allocationSize(value.`language`) +
                FfiConverterString.allocationSize(value.`modelId`) +
                FfiConverterString.allocationSize(value.`variant`) +
                FfiConverterTypeModelVersion.allocationSize(value.`version`) +
                FfiConverterString.allocationSize(value.`compatibilityId`) +
                FfiConverterUInt.allocationSize(value.`vocabSize`) +
                FfiConverterString.allocationSize(value.`tokenContractSha256`)
        )

    override fun write(value: ModelDescriptor, buf: ByteBuffer) {
        FfiConverterTypeModelLanguage.write(value.`language`, buf)
        FfiConverterString.write(value.`modelId`, buf)
        FfiConverterString.write(value.`variant`, buf)
        FfiConverterTypeModelVersion.write(value.`version`, buf)
        FfiConverterString.write(value.`compatibilityId`, buf)
        FfiConverterUInt.write(value.`vocabSize`, buf)
        FfiConverterString.write(value.`tokenContractSha256`, buf)
    }
}
