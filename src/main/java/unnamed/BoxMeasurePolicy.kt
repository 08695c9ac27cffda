/*
 * Measures and places the children of a box layout, stacking them all in one area and positioning
 * each with alignment. Children whose BoxChildDataNode has matchesParentSize are measured only
 * after the others, with constraints capped at the size the others produced, so they never make
 * the box larger. propagateMinConstraints decides whether the incoming minimum size is passed down
 * to the other children. equals and hashCode compare only the two constructor values, so two
 * policies built from equal arguments compare equal.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEachIndexed
import kotlin.math.max

class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children the box takes the smallest size it is allowed, for example 0x0 under
        // loose constraints.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight) {}
        }

        // fast path for a single child
        val boxConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            constraints.copy(minWidth = 0, minHeight = 0)
        }
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChildDataNode = measurable.parentData as? BoxChildDataNode
            val boxWidth: Int
            val boxHeight: Int
            val placeable: Placeable
            // A lone matchesParentSize child has no sibling to size against, so it gets exactly
            // the minimum size, which is 0x0 under loose constraints.
            if (boxChildDataNode?.matchesParentSize == true) {
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = measurable.measure(
                    Constraints.fixed(boxWidth, boxHeight)
                )
            } else {
                placeable = measurable.measure(boxConstraints)
                // The box is at least the minimum and grows to fit the child: a minimum width of
                // 50 and a child width of 80 give 80.
                boxWidth = max(constraints.minWidth, placeable.width)
                boxHeight = max(constraints.minHeight, placeable.height)
            }
            return layout(boxWidth, boxHeight) {
                placeInBox(placeable, measurable, boxWidth, boxHeight, alignment)
            }
        }

        // Slots for matchesParentSize children stay null after the first pass and are filled by
        // the second.
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // First measure non match parent size children to get the size of the Box.
        var hasMatchParentSizeChildren = false
        var boxWidth = constraints.minWidth
        var boxHeight = constraints.minHeight
        measurables.fastForEachIndexed { index, measurable ->
            val boxChildDataNode = measurable.parentData as? BoxChildDataNode
            if (boxChildDataNode?.matchesParentSize != true) {
                val placeable = measurable.measure(boxConstraints)
                placeables[index] = placeable
                boxWidth = max(boxWidth, placeable.width)
                boxHeight = max(boxHeight, placeable.height)
            } else {
                hasMatchParentSizeChildren = true
            }
        }

        if (hasMatchParentSizeChildren) {
            // Both bounds equal the box size, so these children fill it exactly; the minimum falls
            // back to 0 for an infinite size, because a minimum cannot be infinite.
            val matchParentSizeConstraints = Constraints(
                minWidth = if (boxWidth != Constraints.Infinity) boxWidth else 0,
                minHeight = if (boxHeight != Constraints.Infinity) boxHeight else 0,
                maxWidth = boxWidth,
                maxHeight = boxHeight
            )
            measurables.fastForEachIndexed { index, measurable ->
                val boxChildDataNode = measurable.parentData as? BoxChildDataNode
                if (boxChildDataNode?.matchesParentSize == true) {
                    placeables[index] =
                        measurable.measure(matchParentSizeConstraints)
                }
            }
        }

        // Position the children within the Box.
        return layout(boxWidth, boxHeight) {
            // Children are placed in list order, so later children draw over earlier ones.
            placeables.forEachIndexed { index, placeable ->
                placeable as Placeable // We know there is at least one child, so every placeable is set
                placeInBox(
                    placeable,
                    measurables[index],
                    boxWidth,
                    boxHeight,
                    alignment
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BoxMeasurePolicy) {
            return false
        }
        return alignment == other.alignment &&
            propagateMinConstraints == other.propagateMinConstraints
    }

    /**
     * Uses the same two fields as equals, so equal policies always produce equal hash codes.
     */
    override fun hashCode(): Int {
        return alignment.hashCode() * 31 + propagateMinConstraints.hashCode()
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(" +
            "alignment=$alignment, " +
            "propagateMinConstraints=$propagateMinConstraints)"
    }
}
