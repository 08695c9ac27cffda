/*
 * Mutable holder that the custom serializer fills after creating it.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Response of v1/devices/app_activations: the attribution the server found for this install, or
 * null when there is none. AdsAttributionResponseSerializer fills it after construction.
 */
@Serializable(with = AdsAttributionResponseSerializer::class)
class AttributionResult {
    /**
     * Null until the serializer sets it, and also null when there is no attribution.
     */
    @JvmField
    var attribution: String? = null
}
