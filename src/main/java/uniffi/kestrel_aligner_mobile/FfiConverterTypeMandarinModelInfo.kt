/*
 * Serializes a MandarinModelInfo as an id string, a vocab unsigned int and an optional url, in
 * that order. read consumes the fields in the same sequence that write produces them.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeMandarinModelInfo : FfiConverterRustBuffer<MandarinModelInfo> {
    override fun read(buf: ByteBuffer): MandarinModelInfo =
        MandarinModelInfo(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalString.read(buf),
        )

    override fun allocationSize(value: MandarinModelInfo) =
        (
            FfiConverterString.allocationSize(value.`id`) +
                FfiConverterUInt.allocationSize(value.`vocab`) +
                FfiConverterOptionalString.allocationSize(value.`url`)
        )

    override fun write(value: MandarinModelInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterUInt.write(value.`vocab`, buf)
        // The url is the only field here that goes through the optional-string converter, unlike
        // the plain strings around it.
        FfiConverterOptionalString.write(value.`url`, buf)
    }
}
