package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    // Note: we don't inherit from FfiConverterRustBuffer, because we use a
    // special encoding when lowering/lifting.  We can use `RustBuffer.len` to
    // store our length and avoid writing it out to the buffer.
    override fun lift(value: RustBuffer.ByValue): String {
        // The buffer is freed in finally, so the native allocation is released even when decoding
        // throws. The caller must not use it after lift.
        try {
            val byteArray = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArray)
            return byteArray.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // Unlike lift, the byte count travels inside the buffer as a 4-byte Int, so the read must
        // consume exactly that many bytes.
        val len = buf.getInt()
        val byteArray = ByteArray(len)
        buf.get(byteArray)
        return byteArray.toString(Charsets.UTF_8)
    }

    // Upper bound: at most 3 UTF-8 bytes per UTF-16 unit, plus the 4-byte length prefix.
    override fun allocationSize(value: String): ULong = 4UL + value.length.toULong() * 3UL

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // The allocation is sized from the encoded byte count, not the string length. For example,
        // "é" is one char but two bytes.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }

    fun toUtf8(value: String): ByteBuffer {
        // Make sure we don't have invalid UTF-16, check for lone surrogates.
        val encoder = Charsets.UTF_8.newEncoder()
        // REPORT makes encode throw on a lone surrogate instead of substituting a replacement, so
        // bad UTF-16 never reaches the native side.
        encoder.onMalformedInput(CodingErrorAction.REPORT)
        return encoder.encode(CharBuffer.wrap(value))
    }
 }
