package unnamed

/**
 * A one-click login that did not yield a token: the SDK's result code (null when the SDK was
 * never initialized) and its message.
 */
data class LoginFailureResult(
    val code: Int?,
    val message: String?,
) : LoginResult2
