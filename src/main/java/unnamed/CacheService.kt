/*
 * Retrofit interface with two streamed GETs to absolute URLs: download returns a Call for a ranged
 * request, and fetch suspends and returns the body.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * File downloads (ServiceFactory kinds 24 and 25): the URL is absolute, so the base URL is only a
 * placeholder, and bodies are streamed rather than buffered.
 */
interface CacheService {

    /** Resumes a download: range is the Range header value, e.g. "bytes=1000-". */
    @Streaming
    @GET
    fun download(@Header("Range") range: String, @Url url: String): Call<ResponseBody>

    /**
     * fetch sends no Range header and, being a suspend function, throws on a non-2xx status
     * instead of handing back a Call.
     */
    @Streaming
    @GET
    suspend fun fetch(@Url url: String): ResponseBody
}
