package unnamed

import kotlinx.serialization.Serializable

/**
 * The defaults let payloads that omit those fields still deserialize.
 */
@Serializable
data class AuthFlowSession(
    val userId: Int,
    val accessToken: String,
    val refreshToken: String,
    val tokenExpiresIn: Long? = null,
    val isNewUser: Boolean = false,
    val isNewDevice: Boolean = false,
    val hasMobileNumber: Boolean = false,
    val mobileNumber: String = "",
    val displayId: String? = null,
    val openId: String? = null,
    val referralCode: String? = null,
) : ValueProvider4 {
    /**
     * The ValueProvider4 members map onto the session: name returns refreshToken and description
     * returns accessToken.
     */
    override val id: Int get() = userId
    override val name: String get() = refreshToken
    override val label: String get() = mobileNumber
    override val description: String get() = accessToken

    companion object
}
