package unnamed

import kotlinx.serialization.Serializable

/**
 * actions defaults to null, so a response without that field still decodes.
 */
@Serializable
data class InAppConfigDisplayResponse(
	val actions: List<InAppMessageAction>? = null
)
