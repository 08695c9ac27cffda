/*
 * A successful login result whose string form exposes the token.
 */
package unnamed

data class LoginSucceeded2(
    val loginToken: String,
) : LoginResult3 {
    override fun toString(): String = "Succeeded(loginToken=$loginToken)"
}
