package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of the app icon configs: the name of the launcher icon the server prefers.
 */
@Serializable
@SerialName("com.rennovel.foundation.network.response.AppIconData")
data class AppIconData(
    val icon: String? = null,
)
