/*
 * Keeps an on-disk copy of response bodies for each url, for requests that opt in through a
 * header. Before proceeding, intercept reads the cached file under the url's folder, checks its
 * name against the MD5 of its text, and sends that checksum in the outgoing request. After
 * proceeding, a successful response that sends x-etag back is stored under its body's checksum,
 * and a 304 is turned into a 200 that carries the cached text. The suppression permits the cast to
 * OkHttp's internal chain type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain
import unnamed.IconFactory.toHex

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.zip.GZIPInputStream

/**
 * An interceptor that keeps a local cache for requests tagged with the "x-etag" header.
 *
 * The checksum of the cached body is sent as "x-etag". A 304 answer is rebuilt from the cache,
 * and a successful answer carrying an "x-etag" header is written to the cache.
 */
class NetworkCacheInterceptor : Interceptor {

    companion object {
        @JvmField
        val logType = LogCategory.NetworkCache
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        var request = realChain.request()

        val url = request.url
        // Only a header value of true, in any letter case, enables caching; a missing header or
        // any other value leaves the request untouched.
        val supportETag = request.headers["x-etag"]?.toBoolean() ?: false
        var cachedString: Pair<String, String>? = null
        if (supportETag) {
            Logger5.info(logType, "Custom e-tag supported for url:%s", url)
            val requestBuilder: Request.Builder = request.newBuilder()
            // The opt-in flag is removed, so the server sees x-etag only when it carries a cached
            // checksum that passed the check.
            requestBuilder.removeHeader("x-etag")
            // Each url has its own folder; the cached body is stored in a file named after its MD5 checksum
            val key = WebApiCache.buildCacheKey(url)
            val cacheDir = File(WebApiCache.cacheDir, key)
            if (cacheDir.exists()) {
                // Only regular files count, and the first one listed is used as the cached body.
                val names = cacheDir.list { dir, name -> File(dir, name).isFile }
                if (names != null && names.isNotEmpty()) {
                    if (names.size > 1) {
                        cacheDir.toString()
                    }
                    val cacheFile = File(cacheDir, names.first())
                    Logger5.info(WebApiCache.cacheType, "Reading the key:%s from file:%s", key, cacheFile.absolutePath)
                    try {
                        if (cacheFile.exists() && cacheFile.length() > 0L) {
                            val text = cacheFile.readText()
                            // A file whose text no longer hashes to its own name is treated as
                            // corrupt and is not used.
                            if (md5Hex(text) == cacheFile.name) {
                                cachedString = text to cacheFile.name
                            } else {
                                cacheDir.delete()
                            }
                        } else {
                            cacheDir.delete()
                        }
                    } catch (e: IOException) {
                        Logger5.warn(WebApiCache.cacheType, "Unable to deserialize the cache. $e")
                        cacheDir.delete()
                    }
                }
            }
            if (cachedString != null) {
                Logger5.info(logType, "Local cache found size=%d checksum=%s", cachedString.first.length, cachedString.second)
                requestBuilder.header("x-etag", cachedString.second)
            }
            val newRequest = requestBuilder.build()
            request = newRequest
        }

        // cachedString stays null unless the opt-in path found a valid file, and the 304 branch
        // below relies on that.
        var response: Response = realChain.proceed(request)

        if (response.isSuccessful) {
            val responseUrl = response.request.url

            // Only responses that send x-etag back are written to the cache.
            response.headers["x-etag"]?.let { _ ->
                Logger5.info(logType, "success for url:%s", responseUrl)
                response.headers.forEach { (k, v) ->
                    Logger5.debug(logType, "Header: %s -> %s", k, v)
                }
                // 10 MiB
                val peekedBody = response.peekBody(10485760L)
                val responseBody = response.headers["content-encoding"]?.lowercase() == "gzip"
                if (responseBody) {
                    // The gzip stream is read to the end here, which consumes the original body.
                    val inputStream = response.body?.byteStream()?.let {
                        GZIPInputStream(it).bufferedReader().use { reader ->
                            reader.readText()
                        }
                    }

                    if (inputStream != null && inputStream.isNotEmpty() && inputStream.length < 10485760L) {
                        // The body is cached whether or not its checksum matches the tag
                        WebApiCache.getCacheFile(responseUrl, md5Hex(inputStream)).writeText(inputStream)

                        // Because the original body was consumed, the response is rebuilt with the
                        // decompressed text and without the encoding header.
                        response = response.newBuilder().apply {
                            removeHeader("content-encoding")
                            body(inputStream.toResponseBody(null))
                        }.build()
                    }
                } else {
                    // A body that peekBody cut off at 10485760 bytes falls outside 1 until
                    // 10485760 and is not cached; an empty body is not cached either.
                    if (peekedBody.contentLength() in 1L until 10485760L) {
                        val bytes = peekedBody.bytes()
                        // The body is cached whether or not its checksum matches the tag
                        val checksum = MessageDigest.getInstance("MD5").digest(bytes).toHex()
                        val cache = WebApiCache.getCacheFile(responseUrl, checksum)
                        cache.writeBytes(bytes)
                    } else {
                        Logger5.warn(logType, "Response body too large to cache!")
                    }
                }
            }
            return response
        }

        // Check if the response is an HTTP 304 Not Modified.
        if (response.code == 304 && cachedString != null) {
            Logger5.info(logType, "received 304 rebuildFromCache: %s", url)
            val text = cachedString.first
            response = response.newBuilder().apply {
                removeHeader("content-encoding")
                code(200)
                body(text.toResponseBody(null))
            }.build()
        }

        return response
    }

}
