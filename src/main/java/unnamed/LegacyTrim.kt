/*
 * Serializable record of trimmed phrases and silences, split into manual and automatic. Every list
 * defaults to empty, so missing fields still decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LegacyTrim(
    val manuallyTrimmedPhrases: List<String> = emptyList(),
    val autoTrimmedPhrases: List<String> = emptyList(),
    val manuallyTrimmedSilences: List<String> = emptyList(),
    val autoTrimmedSilences: List<String> = emptyList(),
)
