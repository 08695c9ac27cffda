package unnamed

/**
 * The outcome of a login request: LoginSucceeded with its token, or a failure.
 */
interface LoginResult2
