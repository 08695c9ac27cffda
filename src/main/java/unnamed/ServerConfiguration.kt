package unnamed

import kotlinx.serialization.Serializable

/**
 * ossBucketName has no default, so it must be present when decoding, even as null.
 */
@Serializable
data class ServerConfiguration(
    val apiServerUrl: String,
    val biServerUrl: String,
    val webPortalUrl: String = "https://localhost/",
    val academyServerUrl: String = "https://localhost/",
    val ossBucketName: String?,
) {
    companion object
}
