/*
 * LoginResult2 success carrying a token. Equality, hash and toString depend only on loginToken,
 * and toString prints it in full.
 */
package unnamed

class LoginSucceeded(val loginToken: String) : LoginResult2 {
    override fun toString(): String = "Succeeded(loginToken=$loginToken)"

    override fun hashCode(): Int = loginToken.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginSucceeded) return false

        return loginToken == other.loginToken
    }
}
