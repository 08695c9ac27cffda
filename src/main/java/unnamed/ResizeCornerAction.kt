/*
 * A hit-test result naming the corner handle that a resize acts on.
 */
package unnamed

data class ResizeCornerAction(
    val corner: Handle,
) : HitResult() {

    override fun toString(): String = "Resize(corner=$corner)"
}
