package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx, with the two property names used as JSON keys.
 */
@Serializable
data class GenerationQuota(val anchorGeneration: AnchorValue, val anchorVideoGeneration: AnchorVideoValue)
