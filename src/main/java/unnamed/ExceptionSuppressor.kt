/*
 * Implementations get the resource, the primary exception and the one thrown while closing.
 */
package unnamed

import java.io.Closeable

/**
 * Decides what happens to an exception thrown while closing a resource when another exception is
 * already being thrown: attach it to the primary one, or only log it.
 */
interface ExceptionSuppressor {
    fun suppress(closeable: Closeable, thrown: Throwable, suppressed: Throwable)
}
