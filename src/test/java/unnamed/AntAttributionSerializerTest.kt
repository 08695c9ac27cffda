/*
 * Decodes a JSON attribution with kotlinx Json through AntAttributionSerializer.INSTANCE, casts
 * the result to AntAttribution, and checks id, matchMethod and the null urlParams.
 */
package unnamed

import com.rennovel.vlogger.android.bi.ant.AntAttribution
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * An attribution whose urlParams the server sends as an explicit null decodes with no map.
 */
class AntAttributionSerializerTest {
    @Test
    fun explicitNullUrlParamsDecodesAsNoMap() {
        val attribution = Json.decodeFromString(
            AntAttributionSerializer.INSTANCE,
            """{"id":7,"matchScore":0.5,"matchMethod":"ip","urlParams":null}""",
        ) as AntAttribution
        // matchScore is sent in the payload but is not checked.
        assertEquals(7, attribution.id)
        assertEquals("ip", attribution.matchMethod)
        assertNull(attribution.urlParams)
    }
}
