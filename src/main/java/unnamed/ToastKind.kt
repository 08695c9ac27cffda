/*
 * Two levels of editor toast. Reordering them swaps the icons, because the toast composable picks
 * its icon by ordinal.
 */
package unnamed

/**
 * Kind of a short in-editor toast (the prohibited-word check and the paste action build them).
 * The toast composable picks its icon by ordinal: SUCCESS shows the toast icon, WARNING the
 * alternate one. DispatchFunction3 names this enum ToastLevel.
 */
enum class ToastKind {
    SUCCESS,
    WARNING,
}
