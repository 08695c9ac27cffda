/*
 * Throws an IOException with the message prefix + file; a null on either side appears as the text
 * null.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3): prefix followed by the file that could not be handled.
 */
object IoFailures {
    @JvmStatic fun failFor(file: Any?, prefix: String?): Nothing = throw java.io.IOException(prefix + file)
}
