/*
 * Draws a multi-line text label on a TipButton, two lines by default. onDraw rebuilds a centered
 * StaticLayout at the view's current width on every draw and colors the text from the button's
 * text color list for its current state. It then shifts the canvas so the text block sits centered
 * within the icon height, below the top padding. setText swaps the label and asks for a redraw.
 */
package com.rennovel.vlogger.android.view.control

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.util.AttributeSet
import com.rennovel.vlogger.android.view.TipButton
import unnamed.SocialPlatformIcons

class TextRadioButton(
    context: Context,
    attrs: AttributeSet
) : TipButton(context, attrs) {

    /**
     * 8dp converted to pixels once, at construction. The white color is only a starting value,
     * since onDraw replaces it on every draw.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = SocialPlatformIcons.dpToPx(context, 8f).toFloat()
        typeface = Typeface.DEFAULT_BOLD
    }
    /**
     * The line break splits the label into separate lines in the StaticLayout.
     */
    var label = "HD\n9:16"
        private set
    private lateinit var defaultStaticLayout: StaticLayout

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The save and restore pair keeps the translate below from affecting anything drawn after
        // this view.
        canvas.save()
        width.let { targetWidth ->
            defaultStaticLayout = StaticLayout
                .Builder
                .obtain(label, 0, label.length, textPaint, targetWidth)
                .apply {
                    setAlignment(Layout.Alignment.ALIGN_CENTER)
                    setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                    setLineSpacing(0f, 1f)
                    setIncludePad(true)
                    setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
                    setMaxLines(Int.MAX_VALUE)

                    // Break strategy and justification are set only on API 29 and above; older
                    // versions keep the builder defaults.
                    if (android.os.Build.VERSION.SDK_INT
                        >= android.os.Build.VERSION_CODES.Q
                    ) {
                        setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
                        setJustificationMode(Layout.JUSTIFICATION_MODE_NONE)
                    }
                }.build()
        }
        // Taking the color from drawableState lets pressed, checked or disabled states recolor the
        // label. If no state matches, 0 is used.
        textPaint.color = textColors.getColorForState(drawableState, 0)
        // With iconSize 96, layout height 40 and paddingTop 8, the offset is (96-40)/2+8 = 36. A
        // layout taller than iconSize gives a smaller offset, so the text starts above the
        // padding.
        canvas.translate(0f, ((iconSize - defaultStaticLayout.height) / 2 + paddingTop).toFloat())
        defaultStaticLayout.draw(canvas)
        canvas.restore()
    }

    /**
     * Only the label and a redraw request change here; the layout is rebuilt from the new text in
     * the next onDraw.
     */
    fun setText(value: String) {
        label = value
        invalidate()
    }
}
