/*
 * uniffiCheckCallStatus calls lift only for code 1 and throws the result.
 */
package uniffi.kestrel_aligner_mobile

/**
 * Turns the error buffer of a failed call into the exception that the call declares.
 */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E;
}
