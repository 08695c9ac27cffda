package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode as empty or false.
 */
@Serializable(with = InvitationCodesSerializer::class)
data class InvitationCodes(
    val code: String = "",
    val expired_at: String = "",
    val is_expired: Boolean = false,
) {
    /**
     * Constructor of InvitationCodesSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default.
     */
    constructor(
        seen0: Int,
        code: String?,
        expiredAt: String?,
        isExpired: Boolean,
    ) : this(
        code = if ((seen0 and 0x1) != 0) code!! else "",
        expired_at = if ((seen0 and 0x2) != 0) expiredAt!! else "",
        is_expired = if ((seen0 and 0x4) != 0) isExpired else false,
    )

    /** Camel-case names of the fields, as InvitationCodesSerializer reads them. */
    val expiredAt: String get() = expired_at
    val isExpired: Boolean get() = is_expired
}
