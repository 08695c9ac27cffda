package unnamed

import com.rennovel.foundation.network.response.AuthFlowAccountIdentity
import com.rennovel.foundation.network.response.AuthFlowBindBlockedReason
import kotlinx.serialization.Serializable

/**
 * An account an auth flow shows (the current one, the target one or one to choose from): the
 * identity it is known by, its profile, its membership and whether it can be picked or bound.
 */
@Serializable(with = AuthFlowAccountSerializer::class)
data class AccountInfo(
    @JvmField
    val identity: AuthFlowAccountIdentity? = null,
    @JvmField
    val nickname: String? = null,
    @JvmField
    val avatarUrl: String? = null,
    @JvmField
    val mobileNumber: String? = null,
    @JvmField
    val displayId: String? = null,
    @JvmField
    val membership: AuthFlowMembership? = null,
    @JvmField
    val registeredAt: Long? = null,
    @JvmField
    val selectable: Boolean = true,
    @JvmField
    val bindBlockedReason: AuthFlowBindBlockedReason? = null,
) {
    /**
     * Constructor of AuthFlowAccountSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default.
     */
    constructor(
        seen0: Int,
        identity: AuthFlowAccountIdentity?,
        nickname: String?,
        avatarUrl: String?,
        mobileNumber: String?,
        displayId: String?,
        membership: AuthFlowMembership?,
        registeredAt: Long?,
        selectable: Boolean,
        bindBlockedReason: AuthFlowBindBlockedReason?,
    ) : this(
        identity = if ((seen0 and 0x1) != 0) identity else null,
        nickname = if ((seen0 and 0x2) != 0) nickname else null,
        avatarUrl = if ((seen0 and 0x4) != 0) avatarUrl else null,
        mobileNumber = if ((seen0 and 0x8) != 0) mobileNumber else null,
        displayId = if ((seen0 and 0x10) != 0) displayId else null,
        membership = if ((seen0 and 0x20) != 0) membership else null,
        registeredAt = if ((seen0 and 0x40) != 0) registeredAt else null,
        selectable = if ((seen0 and 0x80) != 0) selectable else true,
        bindBlockedReason = if ((seen0 and 0x100) != 0) bindBlockedReason else null,
    )
}
