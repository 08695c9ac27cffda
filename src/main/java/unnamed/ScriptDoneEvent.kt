/*
 * Immutable BlockState record of a script: its id, title, idea and kind, its length figures, and
 * prompt and completion token counts.
 */
package unnamed

data class ScriptDoneEvent(
    val scriptId: String,
    val title: String,
    val idea: String,
    val ideaKind: String,
    val charCount: Int,
    val spokenDurationSec: Int,
    val taskType: String,
    val promptTokens: Int,
    val completionTokens: Int,
) : BlockState {
    /**
     * Prints under the label Done instead of the class name, with all fields in declaration order.
     */
    override fun toString(): String =
        "Done(scriptId=$scriptId, title=$title, idea=$idea, ideaKind=$ideaKind, charCount=$charCount, " +
            "spokenDurationSec=$spokenDurationSec, taskType=$taskType, promptTokens=$promptTokens, " +
            "completionTokens=$completionTokens)"
}
