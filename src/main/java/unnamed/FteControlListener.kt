/*
 * A single-method interface, so Kotlin callers can pass a lambda as the onDismiss handler.
 */
package unnamed

/** Told when the user taps a first-time guide away. */
fun interface FteControlListener {
    fun onDismiss()
}
