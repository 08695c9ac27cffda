/*
 * Serializes a ModelCatalogEntry as a nested ModelDescriptor followed by three strings:
 * artifactUrl, encryptedSha256 and encryptionVersion. The descriptor is delegated to its own
 * converter, so any change to its layout carries through to this encoding.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeModelCatalogEntry : FfiConverterRustBuffer<ModelCatalogEntry> {
    /**
     * Arguments are read in constructor order. Because all three strings share one encoding,
     * swapping two of these reads would silently mix up fields rather than fail.
     */
    override fun read(buf: ByteBuffer): ModelCatalogEntry =
        ModelCatalogEntry(
            FfiConverterTypeModelDescriptor.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )

    override fun allocationSize(value: ModelCatalogEntry) =
        (
            FfiConverterTypeModelDescriptor.allocationSize(value.`descriptor`) +
                FfiConverterString.allocationSize(value.`artifactUrl`) +
                FfiConverterString.allocationSize(value.`encryptedSha256`) +
                FfiConverterString.allocationSize(value.`encryptionVersion`)
        )

    override fun write(value: ModelCatalogEntry, buf: ByteBuffer) {
        FfiConverterTypeModelDescriptor.write(value.`descriptor`, buf)
        FfiConverterString.write(value.`artifactUrl`, buf)
        FfiConverterString.write(value.`encryptedSha256`, buf)
        FfiConverterString.write(value.`encryptionVersion`, buf)
    }
}
