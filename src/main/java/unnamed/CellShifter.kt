/*
 * Places each non-null measured cell at the offset that the policy's alignment computes from the
 * cell's size and a fixed start point, both packed into longs.
 */
package unnamed

import kotlin.Unit

class CellShifter(
    private val cells: Array<MeasuredPlaceable?>,
    private val helper: CompositeMeasurePolicy,
    private val startRow: Int,
    private val startCol: Int,
) : Function1<BaseLayoutModifier, Unit> {

    override fun invoke(layoutModifier: BaseLayoutModifier) {
        for (cell in cells) {
            if (cell != null) {
                // The row goes in the high 32 bits and the column in the low 32; the mask stops a
                // negative column's sign bits from overwriting the row, e.g. row 2 and column -1
                // give 0x00000002FFFFFFFF.
                val startPacked = (startRow.toLong() shl 32) or (startCol.toLong() and 0xFFFFFFFFL)
                val cellPacked = (cell.width.toLong() shl 32) or (cell.height.toLong() and 0xFFFFFFFFL)
                val absolute = helper.config.alignment.position(cellPacked, startPacked, no7.Ltr)
                // The result is unpacked the same way: the high half is x, and toInt keeps the low
                // half as y.
                val x = (absolute shr 32).toInt()
                val y = absolute.toInt()
                layoutModifier.placeRelative(cell, x, y)
            }
        }
    }
}
