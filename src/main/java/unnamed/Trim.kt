package unnamed

import kotlinx.serialization.Serializable

/**
 * Both sets default to empty, so either key may be left out.
 */
@Serializable
data class Trim(
    val phrases: Set<String> = emptySet(),
    val silences: Set<String> = emptySet()
)
