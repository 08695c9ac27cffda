package unnamed

import com.rennovel.foundation.network.response.AuthFlowConflictType
import com.rennovel.foundation.network.response.AuthFlowProvider
import com.rennovel.foundation.network.response.AuthFlowStatus

/**
 * Only status is required. Every other field defaults to null, so a response carrying just status
 * still constructs.
 */
@x2c
data class AuthFlowResponse(
    val flowToken: String? = null,
    val status: AuthFlowStatus,
    val expiresIn: Int? = null,
    val availableActions: List<String>? = null,
    val missingProvider: AuthFlowProvider? = null,
    val providerProfile: AuthFlowProviderProfile? = null,
    val currentAccount: AccountInfo? = null,
    val targetAccount: AccountInfo? = null,
    val conflictType: AuthFlowConflictType? = null,
    val accounts: List<AccountInfo>? = null,
    val gift: AuthFlowGift? = null,
    val session: AuthFlowSession? = null
)
