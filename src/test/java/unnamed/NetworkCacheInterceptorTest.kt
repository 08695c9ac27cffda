/*
 * Puts NetworkCacheInterceptor in an OkHttpClient ahead of a second interceptor that answers every
 * call with a 200, an x-etag header and a JSON body, so no network is used. It then reads the body
 * the caller receives and the single file written in the cache folder for the request url.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A successful plain (not gzip) response that carries an "x-etag" tag reaches the caller unchanged,
 * and its body is stored in the url's cache folder.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkCacheInterceptorTest {
    @Test
    fun taggedPlainResponseIsReturnedAndCached() {
        // The cache root points at a fresh temporary directory, so no earlier files are there and
        // cached holds only this response.
        AppFolders._cacheFolder = Files.createTempDirectory("cache").toFile()
        val body = "{\"name\":\"config\"}"
        val client = OkHttpClient.Builder()
            .addInterceptor(NetworkCacheInterceptor())
            .addInterceptor { chain ->
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .header("x-etag", "tag")
                    .body(body.toResponseBody(null))
                    .build()
            }
            .build()
        val request = Request.Builder().url("http://localhost/config?id=7").header("x-etag", "true").build()

        val response = client.newCall(request).execute()

        assertEquals(body, response.body!!.string())
        // The folder name comes from buildCacheKey on the request url, query included.
        val cached = File(WebApiCache.cacheDir, WebApiCache.buildCacheKey(request.url)).listFiles()!!
        assertEquals(1, cached.size)
        assertEquals(body, cached[0].readText())
    }
}
