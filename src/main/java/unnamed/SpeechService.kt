package unnamed

import okhttp3.RequestBody as x7b
import okhttp3.ResponseBody as jab
import retrofit2.Response as dab
import retrofit2.http.Body as lj2
import retrofit2.http.Header as oi6
import retrofit2.http.Headers as yi6
import retrofit2.http.POST as hl9
import retrofit2.http.Streaming as dnc
import retrofit2.http.Url as dde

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
    @dnc
    @hl9
    @yi6(
        "Content-Type: application/ssml+xml",
        "X-Microsoft-OutputFormat: raw-16khz-16bit-mono-pcm",
    )
    /**
     * The header fixes the output as raw 16 kHz 16-bit mono PCM, so one second of audio is 32,000
     * bytes.
     */
    suspend fun synthesizeSsml(
        @dde url: String,
        @oi6("Ocp-Apim-Subscription-Key")
        subscriptionKey: String,
        @lj2 body: x7b,
    ): dab<jab>
}
