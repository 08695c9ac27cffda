package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One prohibited word found by the detection task: the word and its [start, end) range in the
 * text; violation_type may be absent.
 */
@Serializable
data class PwDetectionHit(
    val start: Int,
    val end: Int,
    val word: String,
    @SerialName("violation_type") val violationType: String? = null,
)
