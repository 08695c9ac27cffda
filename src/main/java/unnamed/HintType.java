/*
 * Plain enum with no fields; ordinal() and values() follow the declaration order below.
 */
package unnamed;

/**
 * The hints the text editor shows: how to edit text, an empty selection, blocks trimmed and
 * blocks restored (the last two carry a count in ShowHint).
 */
public enum HintType {
    HOW_TO_EDIT_TEXT,
    SELECTION_EMPTY,
    TRIMMED,
    RESTORED
}
