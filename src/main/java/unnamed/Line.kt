/*
 * Serializable line made of a start pts, a duration and its phrases, which default to empty.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = LineSerializer::class)
data class Line(
    @JvmField
    val pts: Long,
    @JvmField
    val duration: Long,
    @JvmField
    val phrases: List<Phrase> = emptyList(),
)
