/*
 * isNetworkFailure on LoginScanException checks only NETWORK; RESPONSE counts as non-network.
 */
package unnamed

/** Kind of a desktop-login failure that carries no server error code. */
enum class LoginErrorType {
    NETWORK,
    RESPONSE,
}
