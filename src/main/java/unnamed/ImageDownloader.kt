/*
 * Downloads one image URL to a local file, returning LocalFileSuccess with the absolute path or a
 * FailureResult3. The URL is parsed, sent as a plain GET through the holder's NetworkClient, and
 * streamed into a temporary sibling file that then replaces the destination picked by downloadTo.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.UUID
import javax.net.ssl.SSLException

class ImageDownloader(
    private val url: String,
    private val downloader: AppStateHolder,
) {
    suspend fun download(): Any {
        // An IllegalArgumentException from parsing becomes null, so a bad URL fails before any
        // network call.
        val target = try {
            HttpUrlBuilder().apply { parse(null, url) }.build()
        } catch (error: IllegalArgumentException) {
            null
        }
        if (target == null) {
            return FailureResult3("图片地址无效", null)
        }
        val tags = LinkedHashMap<Class<*>, Any>()
        // Nothing is added here, so the request has no headers and, with tags empty, an empty tag
        // map.
        val headerLines = ArrayList<String>(20)
        val request = CloudSpaceDialogBinding(
            target = target,
            method = "GET",
            headers = RequestHeaders(headerLines.toTypedArray()),
            body = null,
            tags = if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags)),
        )
        var tempFile: File? = null
        return try {
            val client = downloader.primary as NetworkClient
            HttpCall(client, request).execute().use { response ->
                if (!response.isSuccessful) {
                    return FailureResult3("下载失败，状态码: ${response.code}", null)
                }
                val destination = downloader.downloadTo(response, target.path)
                destination.parentFile?.mkdirs()
                // A random UUID suffix in the same directory keeps a partial write from ever
                // appearing under the final name.
                tempFile = File(destination.parentFile, "${destination.name}.${UUID.randomUUID()}.tmp")
                val body = response.body ?: throw IOException("Empty response body")
                FileOutputStream(tempFile).use { output ->
                    body.byteStream().use { input ->
                        input.copyTo(output)
                    }
                }
                if (destination.exists() && !destination.delete()) {
                    throw IOException("Failed to replace existing file")
                }
                // If rename fails, the bytes are copied over instead.
                if (!tempFile.renameTo(destination)) {
                    tempFile.copyTo(destination, overwrite = true)
                    tempFile.delete()
                }
                LocalFileSuccess(destination.absolutePath)
            }
        } catch (error: Exception) {
            tempFile?.delete()
            // Only connection, socket, timeout, host and TLS errors get the localized network
            // message; other errors, including the IOExceptions above, give a null message with
            // the cause kept.
            val message = when (error) {
                is UnknownHostException,
                is ConnectException,
                is SocketException,
                is SocketTimeoutException,
                is SSLException,
                -> (downloader.tertiary as Context).getString(R.string.general_network_disconnected)
                else -> null
            }
            FailureResult3(message = message, cause = error)
        }
    }
}
