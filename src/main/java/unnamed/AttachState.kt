/*
 * Two plain states; a tracked node is in exactly one.
 */
package unnamed

/** Whether a tracked modifier node is attached. */
enum class AttachState {
    Attached,
    Detached,
}
