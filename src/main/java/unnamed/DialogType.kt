/*
 * With one constant, a when over a non-null DialogType has a single branch.
 */
package unnamed

/** The dialog open over the AI cover template page; null in the UI state when none is. */
enum class DialogType {
    RenameTemplate,
}
