/*
 * Wraps a failed I/O exception as a network error, passing -2 and the exception's message to
 * NetworkError. Equality and hashing rest on the wrapped exception alone.
 */
package unnamed

import java.io.IOException

/**
 * An error that arises from a failed connection.
 */
class ConnectionError(val exception: IOException) :
    NetworkError(-2, exception.message) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionError) return false
        // Two errors wrapping equal exceptions are equal, whatever else the base class holds.
        if (exception != other.exception) return false
        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        return "ConnectionError(exception=$exception)"
    }
}
