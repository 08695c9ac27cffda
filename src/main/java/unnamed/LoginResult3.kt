package unnamed

/**
 * The result of a login call: LoginSucceeded2 with the login token.
 */
interface LoginResult3
