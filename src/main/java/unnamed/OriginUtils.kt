/*
 * Turns a URL into an https origin string, returning null for any scheme except https. The one
 * exception is plain http to the dev host on port 80, which maps to that host's https origin.
 */
package unnamed

import okhttp3.HttpUrl

object OriginUtils {

    val allowedOrigins: Set<String> = setOf(
        "https://learning-staging.portal.example",
        "https://learning.portal.example",
        "https://learning-dev.portal.example"
    )

    fun toOrigin(hexDigits: HttpUrl): String? {
        val scheme = hexDigits.scheme
        val port = hexDigits.port
        val host = hexDigits.host

        return when {
            scheme == "http" && host == "learning-dev.portal.example" && port == 80 ->
                "https://learning-dev.portal.example"

            scheme == "https" -> {
                val portSuffix = if (port == 443) "" else ":$port"
                "https://$host$portSuffix"
            }

            else -> null
        }
    }
}
