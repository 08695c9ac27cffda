/*
 * Round-trips a CloudAsrTranscribeRequest through its serializer. The two-argument constructor
 * fills in the bucket, the encoded JSON uses bucket_name for it, and decoding gives back the
 * three-argument value.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The cloud ASR request goes to the server through the app's own serializer, under the server's
 * field names, with the fixed bucket when none is given.
 */
class CloudAsrTranscribeRequestSerializerTest {
    @Test
    fun requestUsesTheServersFieldNamesAndRequiresEachOne() {
        val text = Json.encodeToString(CloudAsrTranscribeRequest.serializer(), CloudAsrTranscribeRequest("a/b.wav", "zh"))
        // All three fields are written, bucket first; comparing whole strings makes key order part
        // of the check.
        assertEquals("""{"bucket_name":"cnvb-tmp","filename":"a/b.wav","language":"zh"}""", text)
        assertEquals(
            CloudAsrTranscribeRequest("cnvb-tmp", "a/b.wav", "zh"),
            Json.decodeFromString(CloudAsrTranscribeRequest.serializer(), text),
        )
        // Although the two-argument constructor supplies the bucket, decoding still requires
        // bucket_name and throws MissingFieldException without it.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(CloudAsrTranscribeRequest.serializer(), """{"filename":"x","language":"y"}""")
        }
    }
}
