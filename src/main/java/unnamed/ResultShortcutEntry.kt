/*
 * Because values are read back by exact name, renaming EDIT or TEMPLATE breaks extras and
 * arguments already written.
 */
package unnamed

/**
 * The result-page shortcut that opens the editor at one of its tools. Its name travels in intent
 * extras and navigation arguments ("RESULT_SHORTCUT_ENTRY_KEY", "shortcutEntry") and is read back
 * by exact name.
 */
enum class ResultShortcutEntry {
    EDIT,
    TEMPLATE,
}
