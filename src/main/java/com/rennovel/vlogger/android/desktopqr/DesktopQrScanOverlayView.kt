/*
 * Draws the scanner overlay from two paths that are rebuilt on each size change. One is an
 * even-odd mask that dims everything outside a centred square window; the other holds four
 * separate stroked corners on that window. onDraw only paints the cached paths, so changes to the
 * frame size or corner constants show up after the next onSizeChanged.
 */
package com.rennovel.vlogger.android.desktopqr

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.rennovel.vlogger.R

/**
 * 桌面端扫码遮罩和镜头边界线绘制层。
 * 半透明黑遮罩中间留出透明开窗，并在开窗四角绘制 16dp 圆角白色边界线。
 *
 * Path fill 区域合成 (EVEN_ODD), 圆角弧线, Paint antiAlias
 */
class DesktopQrScanOverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val density: Float = resources.displayMetrics.density
    /**
     * Side of the square window, read from a dimension resource. The window is centred, so a frame
     * larger than the view gives negative offsets.
     */
    private val frameSize: Float = resources.getDimension(R.dimen.desktop_qr_frame_size)
    private val cornerRadius: Float = 16f * density
    /**
     * Length of each stroke leg from a corner along an edge, arc included. At density 3 this is
     * 175.5px, with a 48px radius and a 12px stroke.
     */
    private val cornerLength: Float = 58.5f * density

    private val maskPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(128, 0, 0, 0) }
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f * density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val frameRect: RectF = RectF()
    private val maskPath: Path = Path()
    private val strokePath: Path = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Here the local cornerRadius is the window's left x and item its top y. For a 1080x1920
        // view and a 700px frame they are 190 and 610, which gives frameRect 190,610 to 890,1310.
        val cornerRadius: Float = (w - this.frameSize) / 2f
        val item: Float = (h - this.frameSize) / 2f
        frameRect.set(cornerRadius, item, cornerRadius + this.frameSize, item + this.frameSize)
        maskPath.reset()
        // Under even-odd fill, the round rect inside the full-view rectangle is left unpainted, so
        // the preview shows through the window.
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
        maskPath.addRoundRect(frameRect, this.cornerRadius, this.cornerRadius, Path.Direction.CW)
        strokePath.reset()
        val cornerLength: Float = this.cornerLength
        val cornerRadius2: Float = this.cornerRadius
        val item2: Float = cornerRadius2 * 2f
        // Each corner is a moveTo, a straight leg, a 90 degree arc in a square twice the radius
        // wide, and a second leg. With the numbers above, the top-left corner starts at 190,785.5,
        // runs up to 190,658, arcs to 238,610 and ends at 365.5,610.
        strokePath.moveTo(cornerRadius, item + cornerLength)
        strokePath.lineTo(cornerRadius, item + cornerRadius2)
        val cornerRadius3: Float = cornerRadius + item2
        val item3: Float = item + item2
        // forceMoveTo is false, so the arc continues the current contour from the end of the leg
        // instead of starting a new one.
        strokePath.arcTo(cornerRadius, item, cornerRadius3, item3, 180f, 90f, false)
        strokePath.lineTo(cornerRadius + cornerLength, item)
        strokePath.moveTo(frameRect.right - cornerLength, item)
        strokePath.lineTo(frameRect.right - cornerRadius2, item)
        strokePath.arcTo(frameRect.right - item2, item, frameRect.right, item3, 270f, 90f, false)
        strokePath.lineTo(frameRect.right, item + cornerLength)
        strokePath.moveTo(frameRect.right, frameRect.bottom - cornerLength)
        strokePath.lineTo(frameRect.right, frameRect.bottom - cornerRadius2)
        strokePath.arcTo(frameRect.right - item2, frameRect.bottom - item2, frameRect.right, frameRect.bottom, 0f, 90f, false)
        strokePath.lineTo(frameRect.right - cornerLength, frameRect.bottom)
        strokePath.moveTo(cornerRadius + cornerLength, frameRect.bottom)
        strokePath.lineTo(cornerRadius + cornerRadius2, frameRect.bottom)
        strokePath.arcTo(cornerRadius, frameRect.bottom - item2, cornerRadius3, frameRect.bottom, 90f, 90f, false)
        strokePath.lineTo(cornerRadius, frameRect.bottom - cornerLength)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(maskPath, maskPaint)
        canvas.drawPath(strokePath, strokePaint)
    }
}
