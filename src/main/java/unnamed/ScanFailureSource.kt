/*
 * Lets a caller tell a server error code apart from getting no answer at all.
 */
package unnamed

/**
 * Where a desktop-login scan operation failed: at the server (it answered with an error code) or
 * on the network (no answer came back).
 */
enum class ScanFailureSource {
    SERVER,
    NETWORK,
}
