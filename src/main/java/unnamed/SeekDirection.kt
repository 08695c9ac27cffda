/*
 * The direction to search for the nearest run when an index lies inside none.
 */
package unnamed

/**
 * Which way ScriptMatchController.seek2 looks for a host run when the index falls outside every
 * run: back to the closest one before it, or forward to the next one.
 */
enum class SeekDirection {
    Backward,
    Forward,
}
