/*
 * Column measure policy built from a vertical arrangement and a horizontal alignment, with height
 * as the main axis. measure hands the work to RowColumnMeasurer, passing itself as the
 * FrameEncoder. The intrinsic methods work from the children alone. Each child is treated as
 * unweighted when its LayoutWeights weight is exactly 0 and as weighted when the weight is above
 * 0. Int.MAX_VALUE as the available size means unbounded.
 */
package unnamed

class ColumnMeasurePolicy (
    val verticalArrangement: FloatReducer,
    val horizontalAlignment: HorizontalBias
) : LayoutPolicy, FrameEncoder {
    /**
     * Returns the largest mapIndexBackward result for i px of space. Spacing is reserved first.
     * Each unweighted child then takes resolveIndex(Int.MAX_VALUE), clipped to what remains, and
     * what is left is shared among weighted children by weight.
     */
    override fun maxIntrinsicHeight(lb: LayoutDirectionAware, list: List<IndexMapper>, i: Int): Int {
        val verticalSpacing2 = lb.roundToPx(verticalArrangement.spacing())
        if (list.isEmpty()) return 0
        // n children have n - 1 gaps, and the gap total is capped at i.
        var totalHeight = Math.min((list.size - 1) * verticalSpacing2, i)
        var max = 0
        var weightSum = 0f
        for (bc in list) {
            val weight = LayoutWeights.weightOf(LayoutWeights.dataOf(bc))
            if (weight == 0f) {
                val thisHeight = bc.resolveIndex(Int.MAX_VALUE).let {
                    // An unbounded i stays unbounded; otherwise the child is clipped to the space
                    // left after earlier children and spacing.
                    val heightConstraint = if (i == Int.MAX_VALUE) i else i - totalHeight
                    Math.min(it, heightConstraint)
                }
                totalHeight += thisHeight
                max = Math.max(max, bc.mapIndexBackward(thisHeight))
            } else if (weight > 0f) {
                weightSum += weight
            }
        }
        // Example: i = 100 with spacing 10, one unweighted child of 30 and weighted children of 1
        // and 2 gives totalHeight = 20 + 30 = 50. round(50 / 3) = 17 px per weight unit, so the
        // weight-2 child is offered 34.
        val heightPerWeight = if (weightSum == 0f) 0 else {
            if (i == Int.MAX_VALUE) i else Math.round(Math.max(i - totalHeight, 0) / weightSum)
        }
        for (bc in list) {
            val weight = LayoutWeights.weightOf(LayoutWeights.dataOf(bc))
            if (weight > 0f) {
                // Int.MAX_VALUE is passed through as is, not multiplied by the weight.
                val thisHeight = bc.mapIndexBackward(if (heightPerWeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.round(heightPerWeight * weight).toInt())
                max = Math.max(max, thisHeight)
            }
        }
        return max
    }

    /**
     * One empty slot per child for RowColumnMeasurer to fill. Height bounds go first as the main
     * axis, then width bounds, over the child range 0 until size.
     */
    override fun measure(jc: ContentLoader, list: List<IndexMapper>, constraints: Long): ConfigHolder2 {
        val placeables = arrayOfNulls<MeasuredPlaceable>(list.size)
        val verticalSpacingPx2 = jc.roundToPx(verticalArrangement.spacing())
        val maxHeight = LayoutConstraints.maxHeight(constraints)
        return RowColumnMeasurer.measure(this, LayoutConstraints.minHeight(constraints), maxHeight, LayoutConstraints.minWidth(constraints), LayoutConstraints.maxWidth(constraints), verticalSpacingPx2, jc, list, placeables, 0, placeables.size, null, 0)
    }

    /**
     * Same algorithm as maxIntrinsicHeight, but each child's result comes from mapIndexForward.
     */
    override fun maxIntrinsicWidth(lb: LayoutDirectionAware, list: List<IndexMapper>, i: Int): Int {
        val verticalSpacing2 = lb.roundToPx(verticalArrangement.spacing())
        if (list.isEmpty()) return 0
        var totalWidth = Math.min((list.size - 1) * verticalSpacing2, i)
        var max = 0
        var weightSum = 0f
        for (bc in list) {
            val weight = LayoutWeights.weightOf(LayoutWeights.dataOf(bc))
            if (weight == 0f) {
                val thisWidth = bc.resolveIndex(Int.MAX_VALUE).let {
                    val heightConstraint = if (i == Int.MAX_VALUE) i else i - totalWidth
                    Math.min(it, heightConstraint)
                }
                totalWidth += thisWidth
                max = Math.max(max, bc.mapIndexForward(thisWidth))
            } else if (weight > 0f) {
                weightSum += weight
            }
        }
        val widthPerWeight = if (weightSum == 0f) 0 else {
            if (i == Int.MAX_VALUE) i else Math.round(Math.max(i - totalWidth, 0) / weightSum)
        }
        for (bc in list) {
            val weight = LayoutWeights.weightOf(LayoutWeights.dataOf(bc))
            if (weight > 0f) {
                val thisWidth = bc.mapIndexForward(if (widthPerWeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.round(widthPerWeight * weight).toInt())
                max = Math.max(max, thisWidth)
            }
        }
        return max
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnMeasurePolicy) return false

        if (verticalArrangement != other.verticalArrangement) return false
        return horizontalAlignment == other.horizontalAlignment;
    }

    override fun computeScalefactors(i: Int, firstArray: IntArray, secondArray: IntArray, jc: ContentLoader) {
        verticalArrangement.arrange(jc, i, firstArray, secondArray)
    }

    override fun countBits(placeable: MeasuredPlaceable): Int = placeable.offsetX

    override fun countPadding(placeable: MeasuredPlaceable): Int = placeable.offsetY

    override fun hashCode(): Int {
        var result = verticalArrangement.hashCode()
        result = 31 * result + horizontalAlignment.bias.hashCode()
        return result
    }

    /**
     * Unweighted sizes are summed. Weighted children need max(size / weight) per weight unit, so
     * each one gets at least its own size. Example: weights 1 and 2 with sizes 30 and 40 give
     * max(30, 20) = 30, so they take 30 * 3 = 90.
     */
    override fun minIntrinsicWidth(lb: LayoutDirectionAware, list: List<IndexMapper>, i: Int): Int {
        val verticalSpacing2 = lb.roundToPx(verticalArrangement.spacing())
        if (list.isEmpty()) return 0

        var totalWidth = 0
        var max = 0
        var weightSum = 0f
        for (bc in list) {
            val weight = LayoutWeights.weightOf(LayoutWeights.dataOf(bc))
            val verticalSpacing3 = bc.resolveIndex(i)
            if (weight == 0f) {
                totalWidth += verticalSpacing3
            } else if (weight > 0f) {
                weightSum += weight
                max = Math.max(max, Math.round(verticalSpacing3 / weight))
            }
        }
        totalWidth += Math.round(max * weightSum)
        // Unlike in the max methods, spacing here is not capped by i.
        totalWidth += (list.size - 1) * verticalSpacing2
        return totalWidth
    }

    /**
     * Same as minIntrinsicWidth, except each child's size comes from clampIndex(i).
     */
    override fun minIntrinsicHeight(lb: LayoutDirectionAware, list: List<IndexMapper>, i: Int): Int {
        val verticalSpacing2 = lb.roundToPx(verticalArrangement.spacing())
        if (list.isEmpty()) return 0

        var totalWidth = 0
        var max = 0
        var weightSum = 0f
        for (bc in list) {
            val weight = LayoutWeights.weightOf(LayoutWeights.dataOf(bc))
            val verticalSpacing3 = bc.clampIndex(i)
            if (weight == 0f) {
                totalWidth += verticalSpacing3
            } else if (weight > 0f) {
                weightSum += weight
                max = Math.max(max, Math.round(verticalSpacing3 / weight))
            }
        }
        totalWidth += Math.round(max * weightSum)
        totalWidth += (list.size - 1) * verticalSpacing2
        return totalWidth
    }

    /**
     * Builds the Long from (0, third, first, second), using PrioritizedConstraints when flag is
     * set and ConstraintsFactory otherwise.
     */
    override fun estimateBits(first: Int, second: Int, third: Int, flag: Boolean): Long {
        return if(!flag) {
            ConstraintsFactory.create(0, third, first, second)
        } else {
            PrioritizedConstraints.create(0, third, first, second)
        }
    }

    override fun encodeGranule(
        placeables: Array<MeasuredPlaceable>,
        jc: ContentLoader,
        indices: IntArray,
        i: Int,
        i1: Int,
        indices1: IntArray,
        i2: Int,
        i3: Int,
        i4: Int
    ): ConfigHolder2 {
        return ContentLoader.loadDefault(jc, i1, i, ScriptLaunchAction(placeables, this, i1, jc, indices))
    }

    override fun toString(): String {
        return "ColumnMeasurePolicy(verticalArrangement=$verticalArrangement, horizontalAlignment=$horizontalAlignment)"
    }
}
