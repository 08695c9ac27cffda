package unnamed

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
data class SystemInfoRequest(
    val system: String,
    val version: String,
    val platform: String = "android",
) {
    /**
     * The system field is taken from the device's Android release string.
     */
    constructor(version: String) : this(Build.VERSION.RELEASE, version, "android")
}
