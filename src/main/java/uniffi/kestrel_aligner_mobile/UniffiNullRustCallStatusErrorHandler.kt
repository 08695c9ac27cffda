/*
 * Frees the error buffer at once, since nothing decodes it; uniffiCheckCallStatus throws the
 * exception this returns.
 */
package uniffi.kestrel_aligner_mobile

/**
 * For calls that declare no error: a CALL_ERROR status is unexpected there.
 */
object UniffiNullRustCallStatusErrorHandler: UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
