/*
 * Carries an error code and message. The Throwable constructor fixes the code at -1.
 */
package unnamed

/**
 * A network error that is neither a broken connection nor an HTTP status the app knows: a code the
 * server reported with its message, or a failure thrown while the call ran (code -1).
 */
class GenericError(code: Int, message: String?) : NetworkError(code, message) {
    /**
     * The message is throwable.toString(), which holds the class name and the message, for example
     * "java.io.IOException: timeout".
     */
    constructor(throwable: Throwable) : this(-1, throwable.toString())

    override fun toString(): String = "GenericError(code=$code, message=$message)"
}
