/*
 * Serializes an Emission field by field: displayIdx as a UInt, tAudioS as a Double, then cause
 * through the Cause converter's ordinal-plus-one Int.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

object FfiConverterTypeEmission: FfiConverterRustBuffer<Emission> {
    override fun read(buf: ByteBuffer): Emission {
        return Emission(
            FfiConverterUInt.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterTypeCause.read(buf),
        )
    }

    /**
     * The size is the sum of each field converter's size; the cause part is a fixed 4 bytes.
     */
    override fun allocationSize(value: Emission): ULong = (
            FfiConverterUInt.allocationSize(value.`displayIdx`) +
            FfiConverterDouble.allocationSize(value.`tAudioS`) +
            FfiConverterTypeCause.allocationSize(value.`cause`)
    )

    override fun write(value: Emission, buf: ByteBuffer) {
            FfiConverterUInt.write(value.`displayIdx`, buf)
            FfiConverterDouble.write(value.`tAudioS`, buf)
            FfiConverterTypeCause.write(value.`cause`, buf)
    }
}
