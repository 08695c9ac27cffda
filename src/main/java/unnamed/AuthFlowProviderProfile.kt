package unnamed

import kotlinx.serialization.Serializable

/** Profile the sign-in provider returned for the account being bound. */
@Serializable(with = AuthFlowProviderProfileSerializer::class)
data class AuthFlowProviderProfile(
    @JvmField
    val nickname: String? = null,
    @JvmField
    val avatarUrl: String? = null,
    @JvmField
    val mobileNumber: String? = null,
    @JvmField
    val displayId: String? = null,
) {
    /**
     * Constructor of AuthFlowProviderProfileSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        nickname: String?,
        avatarUrl: String?,
        mobileNumber: String?,
        displayId: String?,
    ) : this(
        nickname = if ((seen0 and 0x1) != 0) nickname else null,
        avatarUrl = if ((seen0 and 0x2) != 0) avatarUrl else null,
        mobileNumber = if ((seen0 and 0x4) != 0) mobileNumber else null,
        displayId = if ((seen0 and 0x8) != 0) displayId else null,
    )
}
