/*
 * Implements three separate interfaces. convert gzip-posts the concatenated byte arrays of a list
 * to a fixed HTTP endpoint and reports the status. The resource-id lookups delegate to
 * ResourceLookup. createProvider wraps a locator-supplied holder in a session holder. The
 * companion offers a store lookup by key, use-case classification and shortened network logging.
 */
package unnamed

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPOutputStream

class SpiderTrackerUploader : ListConverter, ResourceIdResolver, ValueSupplier {

    companion object {

        @JvmStatic
        fun findEntryByName(name: String): StoreKind? {
            // Returns the first entry with a matching key, or null.
            return StoreKind.all.find { it.key == name }
        }

        @JvmStatic
        fun getUseCaseType(useCase: UseCase): UseCaseType {
            // Checks run in order and the first match wins, so a use case matching several checks
            // gets the earliest type.
            if (useCase is PreviewUseCase) {
                return UseCaseType.PREVIEW
            }
            if (useCase is ImageCaptureUseCase) {
                return UseCaseType.IMAGE_CAPTURE
            }
            if (VideoCaptureCheck.isVideoCapture(useCase)) {
                return UseCaseType.VIDEO_CAPTURE
            }
            return if (useCase is StreamSharingUseCase) {
                UseCaseType.STREAM_SHARING
            } else UseCaseType.UNDEFINED
        }

        // Long messages are shortened to their first and last 256 characters when the log level is high enough.
        @JvmStatic
        fun logNetwork(message: String) {
            // For example, a 1000-character message at level 3 or higher is logged as its first
            // 256 characters, its length and its last 256. Messages of 512 characters or fewer are
            // logged whole.
            if (message.length > 512 && LogSettings.level >= 3) {
                Logger5.log(
                    LogCategory.Network,
                    message.take(256) + " ... [" + message.length + " bytes] " + message.substring(message.length - 256)
                )
            } else {
                Logger5.log(LogCategory.Network, message)
            }
        }
    }

    override fun convert(input: ArrayList<*>): UploadResponse {
        // step records how far the upload got: -4 until connect returns, -2 after connecting and
        // -1 once the body is written. It is passed to the failure result.
        var step = -4
        var response: UploadResponse
        return try {
            val url = URL("https://spider-tracker.xiaohongshu.com/api/spider")
            val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.readTimeout = 10000
            conn.connectTimeout = 5000
            conn.doInput = true
            conn.doOutput = true
            conn.addRequestProperty("Content-Type", "application/octet-stream; charset=utf-8")
            conn.setRequestProperty("Content-Encoding", "gzip")
            conn.connect()
            step = -2
            val os: OutputStream = conn.getOutputStream()
            val bos = GZIPOutputStream(os)
            val tos = ByteArrayOutputStream()
            // Items are concatenated first and compressed in one write. An item that is not a
            // ByteArray throws, and the catch below turns that into a failure.
            for (item in input) {
                tos.write(item as ByteArray)
            }
            bos.write(tos.toByteArray())
            bos.flush()
            bos.close()

            // 获取响应码和消息
            step = -1
            // Reading the response code waits for the server's response.
            val code = conn.responseCode
            val msg = conn.responseMessage

            // 断开连接
            conn.disconnect()
            response = UploadResponse()
            // Only 2xx counts as success. Other codes still return a normal response carrying the
            // code and message, not a failure.
            response.success = code in 200..299
            response.code = code
            response.message = msg
            response
        } catch (t: Throwable) {
            // Any Throwable from connecting, writing or reading becomes a failure tagged with the
            // last step reached.
            UploadResponse.failure(step, t)
        }
    }

    override fun findResourceId(context: Context?, name: String?, shouldThrowException: Boolean): Int {
        return ResourceLookup.findId(context, name, shouldThrowException)
    }

    override fun findResourceIdOrZero(context: Context?, name: String?): Int {
        return ResourceLookup.findIdOrZero(context, name)
    }

    override fun createProvider(locator: ServiceLocator2): Any {
        return AbstractSessionHolder(locator.get(AiAvatarCreateResponseHolder::class.java))
    }
}
