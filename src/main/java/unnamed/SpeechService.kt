package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Speech synthesis HTTP API.
 */
interface SpeechService {
    /**
     * Sends an SSML document and returns the synthesized raw PCM audio.
     *
     * @param url request URL.
     * @param subscriptionKey speech resource key.
     * @param body SSML request body.
     */
    @Streaming
    @POST
    @Headers(
        "Content-Type: application/ssml+xml",
        "X-Microsoft-OutputFormat: raw-16khz-16bit-mono-pcm",
    )
    /**
     * The header fixes the output as raw 16 kHz 16-bit mono PCM, so one second of audio is 32,000
     * bytes.
     */
    suspend fun synthesizeSsml(
        @Url url: String,
        @Header("Ocp-Apim-Subscription-Key")
        subscriptionKey: String,
        @Body body: RequestBody,
    ): Response<ResponseBody>
}
