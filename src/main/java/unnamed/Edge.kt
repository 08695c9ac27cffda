/*
 * Only top and bottom exist, so portrait distances are vertical.
 */
package unnamed

/**
 * The screen edge a view of a RotatableConstraintLayout keeps its distance from, named for the
 * portrait layout; in landscape it becomes the start or end edge.
 */
enum class Edge {
    Top,
    Bottom,
}
