package unnamed

import kotlinx.serialization.Serializable

/**
 * Callers must null-check code, data and every entry in data.
 */
@Serializable
data class AppIconConfig(
    val code: Int?,
    val data: List<AppIconData?>?
)
