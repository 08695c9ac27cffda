package unnamed

import kotlinx.serialization.Serializable
import kotlinx.coroutines.sync.Mutex

/**
 * Only org and timezone may be null; every other field must be present.
 */
@Serializable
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

        /** Lets one lookup run at a time, so concurrent callers do not look the location up twice. */
        @JvmField
        val singleFlight = Mutex()

        /**
         * Looks the device's location up by its IP address. The lookup service is not in this
         * tree, so no location is found.
         */
        suspend fun fetch(): GeoLocation? = null
    }
}
