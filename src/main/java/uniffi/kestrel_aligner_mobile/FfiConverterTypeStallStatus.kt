/*
 * Serializes StallStatus as a boolean, a double and a boolean, in an order that read,
 * allocationSize and write all share.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeStallStatus: FfiConverterRustBuffer<StallStatus> {
    override fun read(buf: ByteBuffer): StallStatus {
        return StallStatus(
            FfiConverterBoolean.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Size is the sum of each field's converter, so changing a field's type means swapping the
     * matching converter in all three methods.
     */
    override fun allocationSize(value: StallStatus) = (
            FfiConverterBoolean.allocationSize(value.`stalled`) +
            FfiConverterDouble.allocationSize(value.`stalledForS`) +
            FfiConverterBoolean.allocationSize(value.`lostTracking`)
    )

    override fun write(value: StallStatus, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`stalled`, buf)
        FfiConverterDouble.write(value.`stalledForS`, buf)
        FfiConverterBoolean.write(value.`lostTracking`, buf)
    }
}
