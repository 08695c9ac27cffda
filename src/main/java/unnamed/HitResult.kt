package unnamed

/**
 * What the first down of a drag on the crop shape hit: a corner handle ([ResizeCornerAction]),
 * the shape's body ([BodyHit]) or nothing ([NoHandle]). The drag keeps it until every pointer is up.
 */
sealed class HitResult

/** The down landed inside the shape but on no corner: the drag moves the shape. */
data object BodyHit : HitResult()

/** The down missed the shape: the drag changes nothing. */
data object NoHandle : HitResult()
