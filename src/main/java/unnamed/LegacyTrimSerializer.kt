/*
 * Defines the serializable trim record as four lists of phrase and silence ranges, manual and
 * automatic, each defaulting to empty so absent fields decode as empty lists.
 */
@file:Suppress("SERIALIZER_NULLABILITY_INCOMPATIBLE")
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.rennovel.vlogger.tedit.LegacyTrim")
data class LegacyTrim internal constructor(
    val manuallyTrimmedPhrases : List<LegacyTrim.Phrase> = emptyList(),
    val autoTrimmedPhrases     : List<LegacyTrim.Phrase> = emptyList(),
    val manuallyTrimmedSilences: List<LegacyTrim.Silence> = emptyList(),
    val autoTrimmedSilences    : List<LegacyTrim.Silence> = emptyList(),
) {

    @Serializable(with = PhraseSerializer::class)
    data class Phrase internal constructor(
        val start: Long,
        val end  : Long,
    )

    @Serializable(with = SilenceSerializer::class)
    data class Silence internal constructor(
        val start: Long,
        val end  : Long,
    )
}
