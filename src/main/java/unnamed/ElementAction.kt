/*
 * Positions each measured item in a list at offset (0, 0) inside the placement scope it is invoked
 * with. The kind byte fixed at construction picks the placement call for the whole list. Kinds 0
 * and 1 both use placeRelative, kind 2 uses placeAt, and every other value uses
 * placeRelativeWithLayer. Items are placed in list order, one call each.
 */
package unnamed

import kotlin.jvm.internal.Lambda

// Places every measured item at the origin; the kind selects the placement call used.
class ElementAction(
    val items: ArrayList<MeasuredPlaceable>,
    val kind: Byte
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The single argument is cast without a check, so anything other than a BaseLayoutModifier
        // throws ClassCastException.
        val placementScope = p1 as BaseLayoutModifier
        when (kind.toInt()) {
            0 -> {
                val measuredList = items
                // The size is read once before the loop, so each index from 0 to size - 1 is
                // placed exactly once.
                val s = measuredList.size
                var i = 0
                while (i < s) {
                    BaseLayoutModifier.placeRelative(
                        placementScope,
                        measuredList[i],
                        0,
                        0
                    )
                    i += 1
                }
            }
            // Kind 1 places the same items as kind 0 by stopping after lastIndex. For an empty
            // list lastIndex is -1, the guard fails and nothing is placed.
            1 -> {
                val measuredList = items
                val lastIndex = measuredList.lastIndex
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        BaseLayoutModifier.placeRelative(
                            placementScope,
                            measuredList[i],
                            0,
                            0,
                        )
                        if (i == lastIndex) break
                        i++
                    }
                }
                Unit
            }
            2 -> {
                val measuredList = items
                val s = measuredList.size
                var i = 0
                while (i < s) {
                    BaseLayoutModifier.placeAt(
                        placementScope,
                        measuredList[i],
                        0,
                        0
                    )
                    i += 1
                }
            }
            else -> {
                // Reached for any kind other than 0, 1 or 2, for example 3 or -1.
                val measuredList = items
                val s = measuredList.size
                var i = 0
                while (i < s) {
                    BaseLayoutModifier.placeRelativeWithLayer(
                        placementScope,
                        measuredList[i],
                        0,
                        0
                    )
                    i += 1
                }
            }
        }
    }
}
