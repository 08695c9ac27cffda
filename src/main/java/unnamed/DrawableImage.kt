/*
 * Adapts a Drawable to the ImageResource interface: its size comes from DrawableSizes, drawing
 * goes straight to the given Canvas, and the resource never reports itself as shareable.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableImage(
    val drawable: Drawable
) : ImageResource {

    override val shareable: Boolean
        get() = false

    override val memorySize: Long
        get() {
            // Counts four bytes per pixel, so a 100 by 50 drawable reports 20000; a negative
            // dimension makes the product negative, and that is clamped to 0.
            val pxSize =
                DrawableSizes.width(drawable).toLong() * DrawableSizes.height(drawable) * 4L
            return pxSize.coerceAtLeast(0L)
        }

    override val width: Int
        get() = DrawableSizes.width(drawable)

    override val height: Int
        get() = DrawableSizes.height(drawable)

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableImage && drawable == other.drawable
    }

    override fun hashCode(): Int {
        return drawable.hashCode() * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "DrawableImage(drawable=$drawable, shareable=false)"
    }
}
