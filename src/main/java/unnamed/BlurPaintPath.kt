/*
 * Holds a stroke's points with its paint mode and draw style. Points are an array, and data-class
 * equality compares arrays by reference, so equals and hashCode are written out by hand.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawStyle

internal data class BlurPaintPath(
    @JvmField
    val points: Array<Offset>,
    @JvmField
    val paintMode: PaintMode,
    @JvmField
    val drawStyle: DrawStyle,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BlurPaintPath
        // Arrays with equal elements count as equal here, and hashCode uses contentHashCode to
        // match.
        if (!points.contentEquals(other.points)) return false
        if (paintMode != other.paintMode) return false
        if (drawStyle != other.drawStyle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = points.contentHashCode()
        result = 31 * result + paintMode.hashCode()
        result = 31 * result + drawStyle.hashCode()
        return result
    }
}
