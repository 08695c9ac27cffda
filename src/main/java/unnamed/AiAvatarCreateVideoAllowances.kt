/*
 * Holds an AI avatar video duration limit and the amount used, with a derived remaining duration
 * in which a null counts as zero.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable(with = AiAvatarCreateVideoAllowancesSerializer::class)
data class AiAvatarCreateVideoAllowances(
    val maxAiAvatarVideoDuration: Int? = null,
    val usedAiAvatarVideoDuration: Int? = null,
) {
    /**
     * For example, max 60 and used 75 gives -15, which is clamped to 0, and both null gives 0.
     */
    @Transient
    val remainingAiAvatarVideoDuration: Int =
        ((maxAiAvatarVideoDuration ?: 0) - (usedAiAvatarVideoDuration ?: 0)).coerceAtLeast(0)
}
