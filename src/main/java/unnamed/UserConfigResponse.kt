/*
 * Serializable config response with three nullable sections, of which only features declares a
 * default of null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserConfigResponse(
    val features: ExperimentalFeatures? = null,
    val diagnostics: Diagnostics?,
    val adjustableFunctions: AdjustableFunctions?,
)
