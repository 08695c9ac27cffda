@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.response.AuthFlowAccountIdentity
import com.rennovel.foundation.network.response.AuthFlowAction
import com.rennovel.foundation.network.response.AuthFlowProvider
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only action is required; provider, credential and account default to null when missing from
 * input.
 */
@Serializable(with = UpdateAuthFlowRequestSerializer::class)
data class UpdateAuthFlowRequest(
    @JvmField
    val action: AuthFlowAction,
    @JvmField
    val provider: AuthFlowProvider? = null,
    @JvmField
    val credential: JsonObject? = null,
    @JvmField
    val account: AuthFlowAccountIdentity? = null,
) {
    /**
     * Constructor of UpdateAuthFlowRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        action: AuthFlowAction?,
        provider: AuthFlowProvider?,
        credential: JsonObject?,
        account: AuthFlowAccountIdentity?,
    ) : this(
        action = action.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, UpdateAuthFlowRequestSerializer.INSTANCE.descriptor) }!!,
        provider = if ((seen0 and 0x2) != 0) provider else null,
        credential = if ((seen0 and 0x4) != 0) credential else null,
        account = if ((seen0 and 0x8) != 0) account else null,
    ) {
    }
}
