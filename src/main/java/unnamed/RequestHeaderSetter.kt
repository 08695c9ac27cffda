/*
 * Passes each header to the connection via addRequestProperty, except an exact, case-sensitive
 * "Content-Length" when skipContentLength is true.
 */
package unnamed

import java.net.HttpURLConnection

internal class RequestHeaderSetter(
    private val skipContentLength: Boolean,
    private val connection: HttpURLConnection,
) : Function2<String, String, Unit> {
    override fun invoke(name: String, value: String) {
        if (!skipContentLength || name != "Content-Length") {
            connection.addRequestProperty(name, value)
        }
    }
}
