/*
 * Five string fields, each empty by default, are serialized through
 * InAppConfigInteractResponseSerializer, and the data class supplies equality and copy.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = InAppConfigInteractResponseSerializer::class)
data class InAppConfigInteractResponse(
    val actionId: String = "",
    val configId: String = "",
    val eventId: String = "",
    val trigger: String = "",
    val status: String = "",
)
