/*
 * Derives the remaining custom avatar allowance from its maximum and used counts.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AiAvatarCustomAvatarAllowances(
    val maxCustomAiAvatarAllowance: Int? = null,
    val usedCustomAiAvatarAllowance: Int? = null,
) {
    /**
     * Null counts act as 0 and the result is clamped at 0: max 3, used 5 gives 0.
     */
    @Transient
    val remainingCustomAiAvatarAllowance: Int =
        ((maxCustomAiAvatarAllowance ?: 0) - (usedCustomAiAvatarAllowance ?: 0)).coerceAtLeast(0)
}
