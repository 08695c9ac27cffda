/*
 * Copies each outgoing request with its User-Agent header set and sends the copy on down the
 * chain; kind is stored but never read here.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Kind 4 (the file download clients of ServiceFactory, the spider tracker uploader): sends every
 * request with the app's User-Agent, "VerbalCamera/<version> (<device>; build:<code>; Android
 * <release>) okhttp/4.12.0" (ServiceFactory kind 26), in place of OkHttp's own.
 */
class RequestInterceptor(@JvmField val kind: Byte) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent already on the request instead of adding a second one.
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent.value as String)
            .build()
        return chain.proceed(request)
    }

    companion object {
        /**
         * Built once, on first use, and shared by every instance whatever its kind.
         */
        @JvmField
        val userAgent = lazy(ServiceFactory(26))
    }
}
