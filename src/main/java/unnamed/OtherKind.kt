/*
 * Each constant carries its English chip label. The declaration order from INACCURATE to OTHER
 * sets the ordinals, with OTHER last.
 */
package unnamed

/**
 * What a user can tick when telling why an AI copy result was not good (the feedback sheet, at
 * most PromptTemplates.historyMonths of them). [label] is the chip text; the analytics id of each
 * kind comes from ActionDispatcher. OTHER opens the free-text field.
 */
enum class OtherKind(@JvmField val label: String) {
    INACCURATE("Inaccurate"),
    OFF_REQUIREMENT("Off requirement"),
    TOO_AI("Too AI"),
    MESSY_STRUCTURE("Messy structure"),
    BAD_LENGTH("Bad length"),
    WRONG_TONE("Wrong tone"),
    OTHER("Other"),
}
