/*
 * Builds a seek bar from layout attributes and routes the platform's seek-bar callbacks through
 * one internal listener. A progress change refreshes the value popup and then goes to the listener
 * set through setOnProgressChangeListener. A touch start schedules the thumb to open and shows the
 * popup, and a touch end closes both. The thumb drawable and the Indicator are fields shared by
 * the bar, its callbacks and Indicator.update. The popup is also dismissed when the bar leaves its
 * window.
 */
package com.rennovel.vlogger.android.view.seekbar

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import com.rennovel.vlogger.R
import unnamed.SeekBarListener
import unnamed.SeekBarThumbDrawable

/**
 * Seek bar over whole steps from min to max (min may be negative, e.g. -50..50). The listener gets
 * the value itself, not its offset from min, and whether the user moved the thumb. While the user
 * drags, the thumb opens and a popup above it shows the value.
 */
class DiscreteSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSeekBar(context, attrs) {

    companion object {
        /** The value of a bar whose layout gives no dsb_value. */
        const val DEFAULT_VALUE = 0

        /** How long a press lasts before the thumb opens, in ms. */
        private const val OPEN_DELAY = 100L
    }

    /**
     * Also the bar's thumb drawable; showIndicator schedules its opening and the stop-tracking
     * callback closes it.
     */
    @JvmField
    val thumb: SeekBarThumbDrawable

    @JvmField
    val indicator: Indicator

    private var listener: SeekBarListener? = null

    init {
        // Without layout values the range is 0..100, the value is DEFAULT_VALUE, the thumb is 24dp
        // in pixels and the popup is on.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DiscreteSeekBar)
        val min = styledAttributes.getInt(R.styleable.DiscreteSeekBar_dsb_min, 0)
        val max = styledAttributes.getInt(R.styleable.DiscreteSeekBar_dsb_max, 100)
        val value = styledAttributes.getInt(R.styleable.DiscreteSeekBar_dsb_value, DEFAULT_VALUE)
        val color = styledAttributes.getColor(R.styleable.DiscreteSeekBar_dsb_progressColor, 0xff009688.toInt())
        val size = styledAttributes.getDimensionPixelSize(
            R.styleable.DiscreteSeekBar_dsb_thumbSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        )
        val popupEnabled = styledAttributes.getBoolean(R.styleable.DiscreteSeekBar_dsb_indicatorPopupEnabled, true)
        styledAttributes.recycle()
        // Max is set before min because the platform clamps min to the current max. With min 150
        // and max 200, setting min first against the default max of 100 would leave min at 100.
        setMax(max)
        setMin(min)
        setProgress(value)
        thumb = SeekBarThumbDrawable(color, size)
        setThumb(thumb)
        indicator = Indicator(context, popupEnabled)
        // Registered on super so this wrapper is the platform's only listener; callers attach
        // through setOnProgressChangeListener instead.
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // update only moves a popup that is already showing, so programmatic changes
                // outside a drag leave it closed.
                indicator.update(this@DiscreteSeekBar)
                listener?.onProgressChanged(this@DiscreteSeekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                showIndicator()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                thumb.close()
                indicator.dismiss()
            }
        })
    }

    fun setOnProgressChangeListener(listener: SeekBarListener?) {
        this.listener = listener
    }

    private fun showIndicator() {
        if (isInEditMode) {
            return
        }
        // scheduleSelf expects uptime-based times, so the thumb opens OPEN_DELAY (100 ms) after
        // the drag starts, while the popup below shows at once.
        thumb.scheduleSelf(thumb.openRunnable, SystemClock.uptimeMillis() + OPEN_DELAY)
        thumb.running = true
        indicator.show(thumb.bounds, this)
    }

    override fun onDetachedFromWindow() {
        indicator.dismiss()
        super.onDetachedFromWindow()
    }

    /**
     * Popup above the thumb that shows the bar's value while the user drags.
     */
    class Indicator(context: Context, private val enabled: Boolean) {
        private val text = TextView(context).apply {
            gravity = Gravity.CENTER
            val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics).toInt()
            setPadding(pad, pad, pad, pad)
        }
        private val popup = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        /** Shows the value over the thumb, whose bounds are given in the bar's own coordinates. */
        fun show(thumbBounds: Rect, bar: DiscreteSeekBar) {
            if (!enabled || bar.windowToken == null) {
                return
            }
            // The label is set and measured first because x and y use its measured size.
            text.text = bar.progress.toString()
            text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val location = IntArray(2)
            bar.getLocationInWindow(location)
            // Centres the label on the thumb: a bar at window x 40, left padding 16, thumb centre
            // 100 and label width 30 give 40 + 16 + 100 - 15 = 141.
            val x = location[0] + bar.paddingLeft + thumbBounds.centerX() - text.measuredWidth / 2
            val y = location[1] - text.measuredHeight
            if (popup.isShowing) {
                // Width and height of -1 keep the popup's current size while it moves.
                popup.update(x, y, -1, -1)
            } else {
                popup.showAtLocation(bar, Gravity.NO_GRAVITY, x, y)
            }
        }

        fun update(bar: DiscreteSeekBar) {
            if (popup.isShowing) {
                show(bar.thumb.bounds, bar)
            }
        }

        fun dismiss() {
            if (popup.isShowing) {
                popup.dismiss()
            }
        }
    }
}
