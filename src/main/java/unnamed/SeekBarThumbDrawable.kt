/*
 * Draws the seek bar thumb as a filled circle in its paint color, centred in its bounds. The open
 * flag picks the radius: half the bounds width when open and a third when closed. With 48-pixel
 * bounds the radius therefore grows from 16 to 24. close cancels a pending openRunnable through
 * unscheduleSelf before clearing both flags, so a release before the runnable fires leaves the
 * thumb closed.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Round thumb of a DiscreteSeekBar. While the user drags it is open: openRunnable, scheduled once
 * the press has lasted a moment, draws it larger until close().
 */
class SeekBarThumbDrawable(color: Int, private val size: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    /** True while the thumb is drawn open (larger). */
    @JvmField
    var open = false

    /** True from the press until openRunnable has opened the thumb. */
    @JvmField
    var running = false

    @JvmField
    val openRunnable = Runnable {
        running = false
        open = true
        invalidateSelf()
    }

    fun close() {
        unscheduleSelf(openRunnable)
        running = false
        open = false
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val radius = bounds.width() / (if (open) 2f else 3f)
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint)
    }

    /**
     * Both intrinsic sizes come from size, so the thumb asks for a square of size by size.
     */
    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * TRANSLUCENT because the circle leaves the corners of its bounds transparent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
