/*
 * Serializes a ModelDefault as a language enum, the modelId and variant strings, and a three-part
 * version, delegating each field to its type's converter. read, write and allocationSize walk the
 * fields in this same order, which the other side of the buffer must match.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeModelDefault : FfiConverterRustBuffer<ModelDefault> {
    override fun read(buf: ByteBuffer): ModelDefault =
        ModelDefault(
            FfiConverterTypeModelLanguage.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeModelVersion.read(buf),
        )

    /**
     * The language adds a fixed 4 bytes, while each string's share depends on its content.
     */
    override fun allocationSize(value: ModelDefault) =
        (
            FfiConverterTypeModelLanguage.allocationSize(value.`language`) +
                FfiConverterString.allocationSize(value.`modelId`) +
                FfiConverterString.allocationSize(value.`variant`) +
                FfiConverterTypeModelVersion.allocationSize(value.`version`)
        )

    override fun write(value: ModelDefault, buf: ByteBuffer) {
        FfiConverterTypeModelLanguage.write(value.`language`, buf)
        FfiConverterString.write(value.`modelId`, buf)
        FfiConverterString.write(value.`variant`, buf)
        FfiConverterTypeModelVersion.write(value.`version`, buf)
    }
}
