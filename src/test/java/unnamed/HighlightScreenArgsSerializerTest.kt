/*
 * Decodes HighlightScreenArgs with its serializer() from an object holding sectionCaptionStartMs
 * 1500 and from an empty object, comparing each with an instance built directly.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The caption start time is read back as written, and a missing one reads as null.
 */
class HighlightScreenArgsSerializerTest {
    @Test
    fun startTimeIsReadBackAndMayBeLeftOut() {
        val serializer = HighlightScreenArgs.serializer()
        assertEquals(HighlightScreenArgs(1500), Json.decodeFromString(serializer, """{"sectionCaptionStartMs":1500}"""))
        assertEquals(HighlightScreenArgs(null), Json.decodeFromString(serializer, "{}"))
    }
}
