/*
 * uniffiCheckCallStatus reads code through the three predicates. Code 0 is also the default of a
 * new instance, so a status the native side leaves untouched counts as success. create builds the
 * by-value form that the foreign-future result structs carry.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Structure

internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * Out-parameter of every native call: code 0 is success, 1 an error whose serialized value is in
 * error_buf, 2 a panic whose message (if any) is in error_buf.
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    // A new status starts with a fresh RustBuffer.ByValue; error_buf is read only on the code 1
    // and code 2 paths.
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue: UniffiRustCallStatus(), Structure.ByValue

    fun isSuccess(): Boolean {
        return code == UNIFFI_CALL_SUCCESS
    }

    fun isError(): Boolean {
        return code == UNIFFI_CALL_ERROR
    }

    fun isPanic(): Boolean {
        return code == UNIFFI_CALL_UNEXPECTED_ERROR
    }

    companion object {
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}
