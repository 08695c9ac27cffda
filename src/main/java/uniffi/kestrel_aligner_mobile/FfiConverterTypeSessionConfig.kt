/*
 * Serializes SessionConfig for passing across the native boundary and rebuilds it from a buffer.
 * read, allocationSize and write share one field order: two frame counts as UInts, five floats,
 * then the RelocMode enum. Each field is handled by its own type's converter.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeSessionConfig: FfiConverterRustBuffer<SessionConfig> {
    override fun read(buf: ByteBuffer): SessionConfig {
        // Constructor arguments are positional, so this order must match the SessionConfig
        // parameters and write.
        return SessionConfig(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterTypeRelocMode.read(buf),
        )
    }

    /**
     * The two UInts and RelocMode add 12 bytes; the five floats add what FfiConverterFloat
     * reports.
     */
    override fun allocationSize(value: SessionConfig) = (
            FfiConverterUInt.allocationSize(value.`chunkOutFrames`) +
            FfiConverterUInt.allocationSize(value.`maxLeftFrames`) +
            FfiConverterFloat.allocationSize(value.`cursorLeadTime`) +
            FfiConverterFloat.allocationSize(value.`searchForwardSigma`) +
            FfiConverterFloat.allocationSize(value.`searchForwardMinMargin`) +
            FfiConverterFloat.allocationSize(value.`searchIntervalS`) +
            FfiConverterFloat.allocationSize(value.`lostTrackingS`) +
            FfiConverterTypeRelocMode.allocationSize(value.`relocMode`)
    )

    /**
     * The buffer must have room for allocationSize(value) bytes, or a put throws
     * BufferOverflowException.
     */
    override fun write(value: SessionConfig, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`chunkOutFrames`, buf)
        FfiConverterUInt.write(value.`maxLeftFrames`, buf)
        FfiConverterFloat.write(value.`cursorLeadTime`, buf)
        FfiConverterFloat.write(value.`searchForwardSigma`, buf)
        FfiConverterFloat.write(value.`searchForwardMinMargin`, buf)
        FfiConverterFloat.write(value.`searchIntervalS`, buf)
        FfiConverterFloat.write(value.`lostTrackingS`, buf)
        FfiConverterTypeRelocMode.write(value.`relocMode`, buf)
    }
}
