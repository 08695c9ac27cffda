/*
 * A fieldless enum; each constant carries only its name and ordinal.
 */
package unnamed

/** Entries of the prohibited-word check menu in the script editor. */
enum class ProhibitedWordMenu {
    MENU_NOT_SHOW,
    MENU_DICTIONARY,
    MENU_CHECK,
    MENU_COPY,
    MENU_SAVE,
    MENU_SEND_FEEDBACK,
}
