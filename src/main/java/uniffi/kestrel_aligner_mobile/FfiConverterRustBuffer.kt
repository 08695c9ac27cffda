/*
 * Implementers supply only read, write and allocationSize; lift and lower take their buffer
 * handling from FfiConverter's default helpers.
 */
package uniffi.kestrel_aligner_mobile

/**
 * FfiConverter for types that cross the boundary serialized in a RustBuffer: lift reads the whole
 * buffer and frees it, lower allocates a buffer and writes the value into it.
 */
public interface FfiConverterRustBuffer<KotlinType>: FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}
