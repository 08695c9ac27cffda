@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * ossBucketName has no default, so it must be present when decoding, even as null.
 */
@Serializable(with = ServerConfigurationSerializer::class)
data class ServerConfiguration(
    val apiServerUrl: String,
    val biServerUrl: String,
    val webPortalUrl: String = "https://localhost/",
    val academyServerUrl: String = "https://localhost/",
    val ossBucketName: String?,
) {
    /**
     * Constructor of ServerConfigurationSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        apiServerUrl: String?,
        biServerUrl: String?,
        webPortalUrl: String?,
        academyServerUrl: String?,
        ossBucketName: String?,
    ) : this(
        apiServerUrl = apiServerUrl.also { if ((seen0 and 0x13) != 0x13) throwMissingFieldException(seen0, 0x13, ServerConfigurationSerializer.descriptor) }!!,
        biServerUrl = biServerUrl!!,
        webPortalUrl = if ((seen0 and 0x4) != 0) webPortalUrl!! else "https://localhost/",
        academyServerUrl = if ((seen0 and 0x8) != 0) academyServerUrl!! else "https://localhost/",
        ossBucketName = ossBucketName,
    ) {
    }

    companion object
}
