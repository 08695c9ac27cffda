/*
 * Both fields default to null, and the exception carries no message or cause.
 */
package unnamed

/**
 * A failed desktop-login request: either the server's error code (QrLoginUtils.mapErrorToState
 * turns it into a LoginScanState) or, without one, the kind of failure.
 */
class LoginScanException(
    val code: Int? = null,
    val type: LoginErrorType? = null,
) : Exception() {
    /**
     * A null type or RESPONSE gives false.
     */
    fun isNetworkFailure(): Boolean = type == LoginErrorType.NETWORK
}
