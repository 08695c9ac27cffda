/*
 * Decodes the guide's chapter list; every read of [chapters] builds a new list without the null
 * entries.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The remote config "ai_removal_guide_chapters": the chapters of the AI-removal guide video, each
 * with its title and start time. A missing list reads as none. The chapter serializer is the
 * Java AiRemovalGuideChapterConfigSerializer, which Kotlin sees as nullable, so the list is read
 * with nullable entries and [chapters] leaves the null ones out.
 */
@Serializable
class AiRemovalGuideConfig(
    @SerialName("chapters") private val chapterList: List<AiRemovalGuideChapterConfig?>? = null,
) {
    /**
     * Stays null when the list was absent; e.g. [a, null, b] reads as [a, b].
     */
    val chapters: List<AiRemovalGuideChapterConfig>? get() = chapterList?.filterNotNull()
}
