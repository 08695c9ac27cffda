/*
 * Floats pass to native code unchanged; inside a buffer each takes 4 bytes in the buffer's byte
 * order, which is big-endian when lowerIntoRustBuffer set it.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterFloat: FfiConverter<Float, Float> {
    override fun lift(value: Float): Float {
        return value
    }

    override fun read(buf: ByteBuffer): Float {
        return buf.getFloat()
    }

    override fun lower(value: Float): Float {
        return value
    }

    override fun allocationSize(value: Float) = 4UL

    override fun write(value: Float, buf: ByteBuffer) {
        buf.putFloat(value)
    }
}
