/*
 * Throws UnsupportedOperationException, without a message, wherever a stream rejects an operation.
 */
package unnamed

/**
 * R8 outline of the stream operations a stream does not support.
 */
object StreamErrors {
    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()
}
