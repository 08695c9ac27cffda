/*
 * Draws text in a Style when one is set, and as a plain TextView otherwise. Each onDraw rebuilds a
 * centered StaticLayout with the shared textPaint, scaled by textSizeScale / viewSizeScale, and
 * keeps it in staticLayout. It then paints, in order, a rounded background with an optional
 * border, up to two stroke passes, and a fill. The fill is either textColor or a vertical
 * two-color gradient, and only the fill carries the optional shadow.
 */
package com.rennovel.vlogger.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.text.LineBreaker
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.rennovel.vlogger.android.entity.Style
import java.util.Locale
import kotlin.math.max
import unnamed.GroupRenderer
import unnamed.TitleTextDecoration

class StyledTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var style: Style? = null

    var staticLayout: StaticLayout? = null

    /**
     * Only caps the width measured by textViewWidth; the StaticLayout itself is never limited in
     * lines.
     */
    var maxLineNumber: Int = Int.MAX_VALUE
    var textSizeScale = 1f
    var viewSizeScale = 1f

    var staticLayoutTypeface: Typeface? = Typeface.DEFAULT
    var textDecoration: TitleTextDecoration = TitleTextDecoration.DEFAULT
    val textPaint = TextPaint()
    /**
     * Widest line measured with textPaint, capped at maxLineNumber * textSize. Example:
     * maxLineNumber 3 and textSize 40 cap it at 120. Trailing empty lines are dropped, so empty
     * text gives 0.
     */
    private val textViewWidth: Int
        get() {
            val lines = text.toString().split("\n")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            var longest = 0f
            val limitWidth = if (maxLineNumber == Int.MAX_VALUE) {
                Float.MAX_VALUE
            } else {
                maxLineNumber * this.textSize
            }
            for (line in lines) {
                longest = max(longest, Layout.getDesiredWidth(line, textPaint))
                if (longest >= limitWidth) {
                    longest = limitWidth
                    break
                }
            }
            return longest.toInt()
        }

    init {
        textPaint.density = context.resources.displayMetrics.density
        textPaint.isFakeBoldText = false
        textPaint.textLocale = Locale.CHINESE
    }

    override fun onDraw(canvas: Canvas) {
        // Without a style, normal TextView drawing happens and nothing below runs.
        style ?: return super.onDraw(canvas)
        // Sizes are divided by this ratio and the canvas scaled back up, so text and box match the
        // view on screen while undivided values such as stroke and border widths grow. Example:
        // ratio 2, width 400, textSize 40 lay out at 200 and 20, and a stroke width of 3 shows as
        // 6.
        val exportRatio = textSizeScale / viewSizeScale
        val originCanvasSnapshotIndex = canvas.save()
        canvas.scale(exportRatio, exportRatio)
        val svm = this.textSize / exportRatio
        val sw = (this.width / exportRatio).toInt()
        val paint = textPaint
        // Clears the shader, shadow layer and stroke settings left by the previous draw.
        paint.reset()
        paint.density = context.resources.displayMetrics.density
        paint.isFakeBoldText = false
        paint.textLocale = Locale.CHINESE
        paint.textSize = svm
        GroupRenderer.applyTextDecoration(paint, textDecoration, staticLayoutTypeface)
        val text: CharSequence = this.text
        val textLength = text.length
        val alignment = Layout.Alignment.ALIGN_CENTER

        val staticLayoutBuilder = StaticLayout.Builder.obtain(
            text, 0, textLength, paint, sw
        ).setAlignment(alignment)
            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
            .setLineSpacing(0f, 1f)
            .setIncludePad(true)
            .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
            .setMaxLines(Int.MAX_VALUE)

        // On API 29 and above, high-quality line breaking with no justification; older versions
        // keep the builder's defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                staticLayoutBuilder.setBreakStrategy(LineBreaker.BREAK_STRATEGY_HIGH_QUALITY)
                staticLayoutBuilder.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_NONE)
            }

        }

        staticLayout = staticLayoutBuilder.build()

        paint.shader = null

        val cw = (this.width / exportRatio).toFloat()
        val ch = (this.height / exportRatio).toFloat()
        val dx = 0f
        // Centers the layout vertically: view height 100 and layout height 60 give dy 20.
        val dy = (ch - staticLayout!!.height) / 2f

        // The border is drawn only when the background color is visible; both use the view
        // rectangle inset by the border width on every side, with the fill painted over the
        // border.
        if (style!!.backgroundColor != Color.TRANSPARENT) {
            val bw = style!!.backgroundBorderWith
            style!!.backgroundBorderColor?.let {
                if (it != Color.TRANSPARENT) {
                    paint.style = Paint.Style.STROKE
                    paint.color = it
                    paint.strokeWidth = bw
                    canvas.drawRoundRect(
                        dx + bw,
                        bw,
                        dx + cw - bw,
                        ch - bw,
                        style!!.backgroundBorderRadius,
                        style!!.backgroundBorderRadius,
                        paint
                    )
                }
            }

            paint.style = Paint.Style.FILL
            paint.color = style!!.backgroundColor
            canvas.drawRoundRect(
                dx + bw,
                bw,
                dx + cw - bw,
                ch - bw,
                style!!.backgroundBorderRadius,
                style!!.backgroundBorderRadius,
                paint
            )
        }

        canvas.translate(dx, dy)

        // Strokes come before the fill so the fill covers their inner half.
        if (style!!.textStrokeColor != Color.TRANSPARENT) {
            paint.style = Paint.Style.STROKE
            paint.color = style!!.textStrokeColor
            paint.strokeWidth = style!!.textStrokeWidth
            staticLayout!!.draw(canvas)
        }

        style!!.textStrokeColorExt?.let { strokeColorExt ->
            if (strokeColorExt != Color.TRANSPARENT) {
                paint.style = Paint.Style.STROKE
                paint.color = strokeColorExt
                paint.strokeWidth = style!!.textStrokeWidthExt
                staticLayout!!.draw(canvas)
            }
        }

        // Set after the stroke passes so only the fill pass casts a shadow.
        if (style!!.shadowColor != Color.TRANSPARENT) {
            // Paint treats radius 0 as removing the shadow, hence 0.1; other radii are divided by
            // the ratio so the canvas scale does not enlarge the blur, while dx and dy are not
            // divided.
            val radius = if (style!!.shadowRadius == 0f) 0.1f else style!!.shadowRadius / exportRatio
            paint.setShadowLayer(radius, style!!.shadowDx, style!!.shadowDy, style!!.shadowColor)
        }

        paint.style = Paint.Style.FILL
        val colorExt = style!!.extTextColor
        if (colorExt == null || colorExt == Color.TRANSPARENT) {
            paint.shader = null
            paint.color = style!!.textColor
        } else {
            // The gradient is built on each draw, like the layout, from the top to the bottom of
            // the current layout.
            val h = staticLayout!!.height.toFloat()
            // Runs from textColor at the top to extTextColor at the bottom; CLAMP keeps each end
            // color beyond those bounds.
            paint.shader = LinearGradient(
                0f, 0f, 0f, h, intArrayOf(style!!.textColor, colorExt), null,
                Shader.TileMode.CLAMP
            )
        }
        staticLayout!!.draw(canvas)
        canvas.restoreToCount(originCanvasSnapshotIndex)
    }
}
