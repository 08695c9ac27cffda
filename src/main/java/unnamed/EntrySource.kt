/*
 * Two entry points; the constants carry no further data.
 */
package unnamed

/**
 * Where the prohibited-word check was opened from: the home screen or the script editor.
 */
enum class EntrySource {
    HOME_ENTRY,
    SCRIPT_ENTRY,
}
