/*
 * Tells which of the two parts, TITLE or BODY, a saved edit changes.
 */
package unnamed

/** The part of the shown script that an edit being saved belongs to. */
enum class SaveTarget {
    TITLE,
    BODY,
}
