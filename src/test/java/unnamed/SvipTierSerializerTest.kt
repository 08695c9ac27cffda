package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A flagship svip tier decodes into the tier type FlagshipModeConfig holds, with its duration.
 */
class SvipTierSerializerTest {
    @Test
    fun decodesFlagshipTierWithItsDuration() {
        val tier = Json.decodeFromString(SvipTierSerializer.INSTANCE, """{"monthly_free_duration":7}""")
        assertEquals(SvipTier2(1, 7), tier)
    }
}
