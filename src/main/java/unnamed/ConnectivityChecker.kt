/*
 * A one-method contract; each implementation decides how reachability is measured and reported.
 */
package unnamed

/** Tells whether the device can reach the internet now. */
interface ConnectivityChecker {
    fun hasInternetAccess(): Boolean
}
