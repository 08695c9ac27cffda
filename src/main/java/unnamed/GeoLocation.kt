package unnamed

import kotlinx.serialization.Serializable as Serializable2

/**
 * Only org and timezone may be null; every other field must be present.
 */
@Serializable2
data class GeoLocation(
    val ip: String,
    val city: String,
    val region: String,
    val country: String,
    val loc: String,
    val org: String?,
    val timezone: String?,
) {
    companion object {
        /** The last location looked up for this device; null until one is known. */
        @JvmField
        @Volatile
        var cached: GeoLocation? = null
    }
}
