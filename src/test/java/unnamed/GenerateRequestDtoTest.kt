/*
 * Decodes a GenerateRequestDto from JSON carrying only taskType and submitId, and checks both
 * values and that userText comes back null.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Only taskType and submitId are required; a request without the user text reads it as null.
 */
class GenerateRequestDtoTest {
    @Test
    fun userTextMayBeLeftOut() {
        val dto = Json.decodeFromString(GenerateRequestDto.serializer(), """{"taskType":"rewrite","submitId":"s1"}""")
        assertEquals("rewrite", dto.taskType)
        assertEquals("s1", dto.submitId)
        assertNull(dto.userText)
    }
}
