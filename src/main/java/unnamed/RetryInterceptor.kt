/*
 * Wraps each call so that an IOException on the first attempt leads to one logged retry of the
 * same request object.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Kind 2 (the file download clients of ServiceFactory): a request that fails with an IOException
 * is sent once more and a second failure is thrown to the caller. OkHttp lets a network
 * interceptor (one that runs on an open connection) proceed only once, so there the first
 * failure is thrown at once.
 */
class RetryInterceptor(@JvmField val kind: Byte) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            // Only an IOException leads to a retry; any other exception comes straight from this
            // first attempt, and so does an HTTP error response such as 500.
            chain.proceed(request)
        } catch (e: IOException) {
            if (chain.connection() != null) throw e
            Logger5.warn(LogCategory.Network, "Retry network request %s after %s", request.url, e)
            chain.proceed(request)
        }
    }
}
