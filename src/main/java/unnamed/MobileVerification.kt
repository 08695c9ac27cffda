package unnamed

import com.rennovel.foundation.network.response.AuthFlowProvider

data class MobileVerification(val verificationToken: String) : AuthFlowSource {
    override val authFlowProvider: AuthFlowProvider get() = AuthFlowProvider.Mobile
    /**
     * The token is sent under the "verification_token" key.
     */
    override val authSession: kg7 get() = kg7(mapOf("verification_token" to JsonPrimitives.of(verificationToken)))

    /**
     * The token value itself appears in the text.
     */
    override fun toString(): String = "Mobile(verificationToken=$verificationToken)"
}
