/*
 * Mirrors a native byte buffer as a JNA structure with capacity, length and data pointer. alloc
 * asks the native library for a buffer, checks the call status, and throws if the data pointer is
 * null. create wraps an existing pointer with no native call. free returns the buffer to the
 * native side. asByteBuffer exposes the first len bytes as a big-endian view.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteOrder

/**
 * JNA lays out fields in this order, so it must match the native struct or every field is read
 * from the wrong offset.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue: RustBuffer(), Structure.ByValue
    class ByReference: RustBuffer(), Structure.ByReference

    /**
     * Copies the fields by reference, so both structs then point at the same native memory.
     */
    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        @Suppress("TooGenericExceptionThrown")
        internal fun alloc(size: ULong = 0UL): RustBuffer.ByValue {
            val status = UniffiRustCallStatus()
            val buffer = UniffiLib.INSTANCE.ffi_kestrel_aligner_mobile_rustbuffer_alloc(size.toLong(), status)
            // Raises on a native error before buffer.data is inspected.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            if(buffer.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
            return buffer
        }

        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue {
            var buf = RustBuffer.ByValue()
            buf.capacity = capacity.toLong()
            buf.len = len.toLong()
            buf.data = data
            return buf
        }

        internal fun free(buf: RustBuffer.ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.ffi_kestrel_aligner_mobile_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    }

    /**
     * Returns null when data is null; the view spans len bytes, not capacity.
     */
    fun asByteBuffer() =
        this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN) // uniffi uses big-endian encoding.
        }

}
