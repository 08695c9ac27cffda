package unnamed

import kotlinx.serialization.Serializable

/** Script generation quota of the user as the AI copy service reports it (names as on the wire). */
@Serializable(with = QuotaDtoSerializer::class)
data class QuotaDto(
    val identity: String = "free",
    val adoption_count: Int = 0,
    val adoption_limit: Int = 0,
    val generation_count: Int = 0,
    val generation_limit: Int = 0,
    val daily_generation_count: Int = 0,
    val daily_generation_limit: Int = 0,
    val blocked: Boolean = false,
    val show_quota_ui: Boolean = false,
    val reset_at: Long? = null,
    val history_count: Int = 0,
    val total_char_count: Int = 0,
) {
    /**
     * Constructor of QuotaDtoSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        identity: String?,
        adoption_count: Int,
        adoption_limit: Int,
        generation_count: Int,
        generation_limit: Int,
        daily_generation_count: Int,
        daily_generation_limit: Int,
        blocked: Boolean,
        show_quota_ui: Boolean,
        reset_at: Long?,
        history_count: Int,
        total_char_count: Int,
    ) : this(
        identity = if ((seen0 and 0x1) != 0) identity!! else "free",
        adoption_count = if ((seen0 and 0x2) != 0) adoption_count else 0,
        adoption_limit = if ((seen0 and 0x4) != 0) adoption_limit else 0,
        generation_count = if ((seen0 and 0x8) != 0) generation_count else 0,
        generation_limit = if ((seen0 and 0x10) != 0) generation_limit else 0,
        daily_generation_count = if ((seen0 and 0x20) != 0) daily_generation_count else 0,
        daily_generation_limit = if ((seen0 and 0x40) != 0) daily_generation_limit else 0,
        blocked = if ((seen0 and 0x80) != 0) blocked else false,
        show_quota_ui = if ((seen0 and 0x100) != 0) show_quota_ui else false,
        reset_at = if ((seen0 and 0x200) != 0) reset_at else null,
        history_count = if ((seen0 and 0x400) != 0) history_count else 0,
        total_char_count = if ((seen0 and 0x800) != 0) total_char_count else 0,
    )
}
