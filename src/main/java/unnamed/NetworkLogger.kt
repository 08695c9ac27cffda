/*
 * Forwards each OkHttp log line to Logger5. log delegates to logNetwork, which chooses between the
 * full line and a trimmed one.
 */
package unnamed

import okhttp3.logging.HttpLoggingInterceptor

/**
 * HttpLoggingInterceptor's logger for the app's HTTP clients (ApiConfig.trackerHolder and the
 * ServiceFactory clients): every line goes to the Network log category.
 */
class NetworkLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        logNetwork(message)
    }

    companion object {
        // Long messages are shortened to their first and last 256 characters when the log level is high enough.
        @JvmStatic
        fun logNetwork(message: String) {
            // Above 512 characters the head and tail never overlap; for 1000 characters the log
            // holds the first 256, " ... [1000 bytes] ", then the last 256.
            if (message.length > 512 && ApiConfig.trackerHolder.level >= HttpLoggingInterceptor.Level.HEADERS) {
                Logger5.log(
                    LogCategory.Network,
                    message.take(256) + " ... [" + message.length + " bytes] " + message.substring(message.length - 256)
                )
            } else {
                Logger5.log(LogCategory.Network, message)
            }
        }
    }
}
