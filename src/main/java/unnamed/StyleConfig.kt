/*
 * Holds fourteen immutable text-style values and gives them value semantics: font name and size,
 * spacing and line metrics, a line limit, alignment, fill and shadow brushes, and a tag list.
 * Equality and hashing both cover all fourteen fields, in different orders.
 */
package unnamed

import androidx.compose.ui.graphics.Brush

internal class StyleConfig(
    fontSize: Float,
    letterSpacing: Float,
    lineHeight: Float,
    ascent: Float,
    descent: Float,
    leading: Float,
    baseline: Float,
    maxLines: Int,
    alignX: Int,
    alignY: Int,
    brush: Brush?,
    shadowBrush: Brush?,
    fontName: String,
    tags: List<Any?>,
) : StyleBase() {
    /**
     * Constructor values are stored as given, with no checks on range or consistency.
     */
    val fontName = fontName
    val tags = tags
    val maxLines = maxLines
    val brush = brush
    val fontSize = fontSize
    val shadowBrush = shadowBrush
    val letterSpacing = letterSpacing
    val lineHeight = lineHeight
    val alignX = alignX
    val alignY = alignY
    val ascent = ascent
    val descent = descent
    val leading = leading
    val baseline = baseline

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false
        other as StyleConfig
        if (this.fontName != other.fontName) return false
        // Brushes use their own equals, and two null brushes count as equal.
        if (this.brush != other.brush) return false
        // Float fields compare as numbers, so a NaN in any of them makes two distinct instances
        // unequal even when every field is the same.
        if (this.fontSize != other.fontSize) return false
        if (this.shadowBrush != other.shadowBrush) return false
        if (this.letterSpacing != other.letterSpacing) return false
        if (this.lineHeight != other.lineHeight) return false
        if (this.ascent != other.ascent) return false
        if (this.descent != other.descent) return false
        if (this.leading != other.leading) return false
        if (this.baseline != other.baseline) return false
        if (this.alignX != other.alignX) return false
        if (this.alignY != other.alignY) return false
        if (this.maxLines != other.maxLines) return false
        // Tags must match element by element, in the same order.
        if (this.tags != other.tags) return false
        return true
    }

    /**
     * Null brushes add 0. For example, fontName "A" gives 65, and tags is then mixed in as 31 * 65
     * + tags.hashCode().
     */
    override fun hashCode(): Int {
        var result = fontName.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + (shadowBrush?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + alignX.hashCode()
        result = 31 * result + alignY.hashCode()
        result = 31 * result + ascent.hashCode()
        result = 31 * result + descent.hashCode()
        result = 31 * result + leading.hashCode()
        result = 31 * result + baseline.hashCode()
        result = 31 * result + maxLines.hashCode()
        return result
    }
}
