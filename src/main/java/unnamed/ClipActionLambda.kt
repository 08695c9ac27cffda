/*
 * Places the wrapped target at offset zero through the given scope, using placeRelative, placeAt
 * or placeRelativeWithLayer depending on the alignment byte's value.
 */
package unnamed

class ClipActionLambda(
    val target: MeasuredPlaceable,
    val alignment: Byte
) : (BaseLayoutModifier) -> Unit {
    override fun invoke(scope: BaseLayoutModifier): Unit {
        when (alignment.toInt()) {
            1, 4, 7 -> scope.placeRelative(this.target, 0, 0)
            0, 2, 3, 5, 6 -> scope.placeAt(this.target, 0, 0)
            else -> scope.placeRelativeWithLayer(this.target, 0, 0)
        }
    }
}
