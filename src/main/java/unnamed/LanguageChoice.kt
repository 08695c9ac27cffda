/*
 * Three fixed choices with no fields; inserting or reordering entries changes the ordinals callers
 * match.
 */
package unnamed

/**
 * The language a teleprompter script is read in, as LanguageResolver decides it: Mandarin, Cantonese,
 * or ask the user first. Callers match on the ordinal (0, 1, 2), so the order is fixed.
 */
enum class LanguageChoice {
    MANDARIN,
    CANTONESE,
    ASK
}
