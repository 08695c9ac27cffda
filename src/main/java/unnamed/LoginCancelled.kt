package unnamed

/**
 * The user left the one-click login authorization page without logging in.
 */
object LoginCancelled : LoginResult2
