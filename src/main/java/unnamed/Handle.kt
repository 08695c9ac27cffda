/*
 * A sealed class with four singleton data objects, so a when over Handle can cover every corner
 * without an else branch.
 */
package unnamed

/** A corner handle of the crop shape; dragging it resizes the shape about the opposite corner. */
sealed class Handle

data object TopLeftHandle : Handle()

data object TopRightHandle : Handle()

data object BottomLeftHandle : Handle()

data object BottomRightHandle : Handle()
