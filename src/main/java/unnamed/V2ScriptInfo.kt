/*
 * Holds a V2 script's body with its metadata: the title and whether it was edited, the idea and
 * its kind, the character count, the spoken duration in seconds, and the creation and update times
 * in epoch seconds.
 */
package unnamed

/** V2 스크립트 + 메타 */
data class V2ScriptInfo(
    val scriptId: String,
    val taskType: String,
    val title: String,
    val titleEdited: Boolean,
    val idea: String,
    val ideaKind: String,
    val body: String,
    val charCount: Int,
    val spokenDurationSec: Int,
    val createdAtEpochSec: Long,
    val updatedAtEpochSec: Long,
) {
    override fun toString(): String =
        "V2Script(scriptId=$scriptId, taskType=$taskType, title=$title, titleEdited=$titleEdited, " +
            "idea=$idea, ideaKind=$ideaKind, body=$body, charCount=$charCount, " +
            "spokenDurationSec=$spokenDurationSec, createdAtEpochSec=$createdAtEpochSec, " +
            "updatedAtEpochSec=$updatedAtEpochSec)"
}
