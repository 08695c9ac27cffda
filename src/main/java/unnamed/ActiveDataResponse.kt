/*
 * Serializable response carrying one nullable integer, ret, null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActiveDataResponse(var ret: Int? = null)
