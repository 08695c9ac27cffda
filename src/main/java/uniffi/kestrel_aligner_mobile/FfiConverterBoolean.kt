/*
 * lift treats any nonzero byte as true, so a byte of 2 reads as true, while lower and write only
 * produce 0 or 1; each value takes one byte.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

/**
 * Booleans cross as one byte, 0 or 1.
 */
public object FfiConverterBoolean: FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte): Boolean {
        return value.toInt() != 0
    }

    override fun read(buf: ByteBuffer): Boolean {
        return lift(buf.get())
    }

    override fun lower(value: Boolean): Byte {
        return if (value) 1.toByte() else 0.toByte()
    }

    override fun allocationSize(value: Boolean) = 1UL

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}
