package unnamed

import kotlinx.serialization.Serializable

/** AI avatar video allowance: the maximum and the used video duration; null when the server sends none. */
@Serializable(with = AiAvatarCreateVideoAllowancesSerializer::class)
data class AiAvatarVideoAllowances(
    @JvmField
    val maxAiAvatarVideoDuration: Int? = null,
    @JvmField
    val usedAiAvatarVideoDuration: Int? = null,
) {
    /**
     * Constructor of AiAvatarCreateVideoAllowancesSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        maxAiAvatarVideoDuration: Int?,
        usedAiAvatarVideoDuration: Int?,
    ) : this(
        maxAiAvatarVideoDuration = if ((seen0 and 0x1) != 0) maxAiAvatarVideoDuration else null,
        usedAiAvatarVideoDuration = if ((seen0 and 0x2) != 0) usedAiAvatarVideoDuration else null,
    )
}
