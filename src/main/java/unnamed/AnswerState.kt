/*
 * Immutable answer snapshot: chosen option ids and entered texts by key.
 */
package unnamed

data class AnswerState(
    @JvmField
    val selectedOptionIds: Set<String>,
    @JvmField
    val inputTexts: Map<String, String>
)
