/*
 * Groups three ActionState values under small, medium and large.
 */
package unnamed

data class Shapes(
    val small: ActionState,
    val medium: ActionState,
    val large: ActionState
)
