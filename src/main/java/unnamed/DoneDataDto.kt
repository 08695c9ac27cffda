package unnamed

import kotlinx.serialization.Serializable

/** Final frame of a script generation stream: the finished script and what it used. */
@Serializable(with = DoneDataDtoSerializer::class)
data class DoneDataDto(
    val scriptId: String = "",
    val title: String = "",
    val idea: String = "",
    val ideaKind: String = "",
    val charCount: Int = 0,
    val spokenDuration: Int = 0,
    val taskType: String = "",
    val usage: UsageDto = UsageDto(),
) {
    /**
     * Constructor of DoneDataDtoSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        scriptId: String?,
        title: String?,
        idea: String?,
        ideaKind: String?,
        charCount: Int,
        spokenDuration: Int,
        taskType: String?,
        usage: UsageDto?,
    ) : this(
        scriptId = if ((seen0 and 0x1) != 0) scriptId!! else "",
        title = if ((seen0 and 0x2) != 0) title!! else "",
        idea = if ((seen0 and 0x4) != 0) idea!! else "",
        ideaKind = if ((seen0 and 0x8) != 0) ideaKind!! else "",
        charCount = if ((seen0 and 0x10) != 0) charCount else 0,
        spokenDuration = if ((seen0 and 0x20) != 0) spokenDuration else 0,
        taskType = if ((seen0 and 0x40) != 0) taskType!! else "",
        usage = if ((seen0 and 0x80) != 0) usage!! else UsageDto(),
    )
}
