/*
 * A verification result carrying a token, with toString printing it under the name Verified.
 */
package unnamed

data class VerifiedToken(val verificationToken: String): VerificationResult {
    override fun toString(): String {
        return "Verified(verificationToken=" + verificationToken + ")"
    }
}
