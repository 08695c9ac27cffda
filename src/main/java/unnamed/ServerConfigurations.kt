/*
 * Holds one ServerConfiguration per environment; development, staging and production must be
 * non-null, while test and testing accept null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ServerConfigurations(
    @JvmField
    val development: ServerConfiguration,

    @JvmField
    val staging: ServerConfiguration,

    @JvmField
    val production: ServerConfiguration,

    @JvmField
    val test: ServerConfiguration?,

    @JvmField
    val testing: ServerConfiguration?
)
