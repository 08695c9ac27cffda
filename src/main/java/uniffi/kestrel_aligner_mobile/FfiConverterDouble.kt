/*
 * Doubles pass to native code unchanged; inside a buffer each takes 8 bytes in the buffer's byte
 * order, which is big-endian when lowerIntoRustBuffer set it.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterDouble: FfiConverter<Double, Double> {
    override fun lift(value: Double): Double {
        return value
    }

    override fun read(buf: ByteBuffer): Double {
        return buf.getDouble()
    }

    override fun lower(value: Double): Double {
        return value
    }

    override fun allocationSize(value: Double) = 8UL

    override fun write(value: Double, buf: ByteBuffer) {
        buf.putDouble(value)
    }
}
