package unnamed

/**
 * Selections form a set, so choosing an option twice keeps one entry.
 */
data class AnswerState(
    val selectedOptionIds: Set<String>,
    val inputTexts: Map<String, String>
)
