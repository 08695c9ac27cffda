package unnamed

import com.rennovel.foundation.network.response.AuthFlowAccountIdentity
import com.rennovel.foundation.network.response.AuthFlowAction
import com.rennovel.foundation.network.response.AuthFlowProvider
import kotlinx.serialization.Serializable

/**
 * Only action is required; provider, credential and account default to null when missing from
 * input.
 */
@Serializable
data class UpdateAuthFlowRequest(
    val action: AuthFlowAction,
    val provider: AuthFlowProvider? = null,
    val credential: JsonCredential? = null,
    val account: AuthFlowAccountIdentity? = null,
)
