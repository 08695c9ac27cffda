/*
 * Serializable tutorial chapter with a millisecond time and a title; timeMs defaults to -1 when
 * not supplied.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PackagingTutorialChapter(
    val timeMs: Long = -1L,
    val title: String = ""
) {
    override fun toString(): String {
        return "PackagingTemplateTutorialChapterDto(timeMs=$timeMs, title=$title)"
    }

    companion object {}
}
