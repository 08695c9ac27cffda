@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The defaults let payloads that omit those fields still deserialize.
 */
@Serializable(with = AuthFlowSessionSerializer::class)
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
    override fun getCode(): Int = userId
    override fun getName(): String = refreshToken
    override fun getLabel(): String = mobileNumber
    override fun getDescription(): String = accessToken

    /**
     * Constructor of AuthFlowSessionSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one (uid, token,
     * refresh_token) throws. referralCode is not on the wire and stays null.
     */
    constructor(
        seen0: Int,
        userId: Int,
        accessToken: String?,
        refreshToken: String?,
        tokenExpiresIn: Long?,
        isNewUser: Boolean,
        isNewDevice: Boolean,
        hasMobileNumber: Boolean,
        mobileNumber: String?,
        displayId: String?,
        openId: String?,
    ) : this(
        userId = userId.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, AuthFlowSessionSerializer.descriptor) },
        accessToken = accessToken!!,
        refreshToken = refreshToken!!,
        tokenExpiresIn = if ((seen0 and 0x8) != 0) tokenExpiresIn else null,
        isNewUser = if ((seen0 and 0x10) != 0) isNewUser else false,
        isNewDevice = if ((seen0 and 0x20) != 0) isNewDevice else false,
        hasMobileNumber = if ((seen0 and 0x40) != 0) hasMobileNumber else false,
        mobileNumber = if ((seen0 and 0x80) != 0) mobileNumber!! else "",
        displayId = if ((seen0 and 0x100) != 0) displayId else null,
        openId = if ((seen0 and 0x200) != 0) openId else null,
    )

    companion object
}
