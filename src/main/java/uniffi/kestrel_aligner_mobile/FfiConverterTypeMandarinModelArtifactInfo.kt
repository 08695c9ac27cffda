/*
 * Serializes a MandarinModelArtifactInfo as four fields in a fixed order: the id string, the vocab
 * unsigned int, the url string and the encryptedSha256 string. read rebuilds the object from that
 * same sequence by position, so read, write and allocationSize must all keep one field order.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeMandarinModelArtifactInfo : FfiConverterRustBuffer<MandarinModelArtifactInfo> {
    override fun read(buf: ByteBuffer): MandarinModelArtifactInfo =
        MandarinModelArtifactInfo(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )

    /**
     * This is the total byte count that write below needs, summed field by field in write's order.
     */
    override fun allocationSize(value: MandarinModelArtifactInfo) =
        (
            FfiConverterString.allocationSize(value.`id`) +
                FfiConverterUInt.allocationSize(value.`vocab`) +
                FfiConverterString.allocationSize(value.`url`) +
                FfiConverterString.allocationSize(value.`encryptedSha256`)
        )

    override fun write(value: MandarinModelArtifactInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterUInt.write(value.`vocab`, buf)
        FfiConverterString.write(value.`url`, buf)
        FfiConverterString.write(value.`encryptedSha256`, buf)
    }
}
