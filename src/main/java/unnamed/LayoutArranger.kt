/*
 * Single-method callback; implementers receive the new scale factor as a float.
 */
package unnamed

/** Told when the displayed content's scale changes, so the layout can follow it. */
interface LayoutArranger {
    fun onScaleChanged(factor: Float)
}
