/*
 * Carries no data; the caller picks one constant for each edit.
 */
package unnamed

/**
 * How an edit of the checked text came in: typed, or pasted (more than one character changed at
 * once). The prohibited-word editor (DispatchFunction3) calls it InputKind.
 */
enum class SnapshotOrigin {
    TYPING,
    PASTE,
}
