package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In-app configuration response holding the optional list of dialogs.
 */
@Serializable
@SerialName("com.rennovel.foundation.network.response.InAppConfigsResponse")
data class InAppConfigsResponse<T>(
    @JvmField
    val dialogs: List<T>? = null,
)
