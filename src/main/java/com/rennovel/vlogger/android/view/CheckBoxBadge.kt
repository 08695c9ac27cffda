/*
 * Draws an optional badge over a MaterialCheckBox, set up from the RadioButtonBadge style
 * attributes or supplied in code. The constructor fills in the drawable, the enable flag, the size
 * and the offsets from the attribute array. onDraw then paints the badge bitmap if one is set, and
 * otherwise the drawable. The two are placed differently: the bitmap's rect is fixed when
 * setBadgeBitmap runs and measured from the view's top-left corner, while the drawable is
 * positioned again on every draw, measured from the view's centre.
 */
package com.rennovel.vlogger.android.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.checkbox.MaterialCheckBox
import com.rennovel.vlogger.android.R

/**
 * 带小角标的多选框
 */
class CheckBoxBadge: MaterialCheckBox {
    var badgeEnable: Boolean = true
    /**
     * Badge edge length in pixels. A value of 0 or less means the bitmap's or drawable's own width
     * and height are used.
     */
    var badgeSize: Int = 0
    var badgeLeft: Int = 0
    var badgeTop: Int = 0
    private var badgeDrawable: Drawable? = null
    private var badgeBitmap: Bitmap? = null
    /**
     * Set on every non-null setBadgeBitmap call, so it is non-null whenever badgeBitmap is;
     * onDraw's !! relies on this.
     */
    private var badgeRect: Rect? = null
    private val badgePaint: Paint

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        this.badgeEnable = true
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RadioButtonBadge,
            0,
            0
        ).apply {
            try {
                this@CheckBoxBadge.badgeDrawable = this.getDrawable(0)
                this@CheckBoxBadge.badgeEnable = this.getBoolean(
                    1, this@CheckBoxBadge.badgeEnable)
                val out = TypedValue()
                // A dimension resource becomes pixels, any other type is read as a plain integer
                // and used directly as pixels, and an absent attribute gives 0. badgeLeft and
                // badgeTop below follow the same rule.
                this@CheckBoxBadge.badgeSize = if (this.getValue(4, out)) {
                    if (out.type == TypedValue.TYPE_DIMENSION) {
                        this.getDimensionPixelSize(4, 0)
                    } else {
                        this.getInteger(4, 0)
                    }
                } else {
                    0
                }
                this@CheckBoxBadge.badgeLeft = if (this.getValue(2, out)) {
                    if (out.type == TypedValue.TYPE_DIMENSION) {
                        this.getDimensionPixelSize(2, 0)
                    } else {
                        this.getInteger(2, 0)
                    }
                } else {
                    0
                }
                this@CheckBoxBadge.badgeTop = if (this.getValue(5, out)) {
                    if (out.type == TypedValue.TYPE_DIMENSION) {
                        this.getDimensionPixelSize(5, 0)
                    } else {
                        this.getInteger(5, 0)
                    }
                } else {
                    0
                }
            } finally {
                this.recycle()
            }
        }
        this.badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        this.badgePaint.isFilterBitmap = true
        this.badgePaint.isDither = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dr = this.badgeDrawable
        if (this.badgeEnable) {
            if (this.badgeBitmap != null) {
                canvas.drawBitmap(this.badgeBitmap!!, null as Rect?, this.badgeRect!!, this.badgePaint)
            } else if (dr != null) {
                val drHeight = dr.intrinsicHeight
                val drWidth = dr.intrinsicWidth
                // The offsets are taken from the centre: badgeLeft moves the badge right and
                // badgeTop moves it up. For example, a 100x40 view with badgeLeft 10, badgeTop 15
                // and badgeSize 12 gives bounds (60, 5, 72, 17).
                val top = this.height / 2 - this.badgeTop
                val bottom = top + if (this.badgeSize > 0) this.badgeSize else drHeight
                val left = this.width / 2 + this.badgeLeft
                val right = left + if (this.badgeSize > 0) this.badgeSize else drWidth
                dr.setBounds(left, top, right, bottom)
                dr.draw(canvas)
            }
        }
    }

    /**
     * Only stores the drawable, with no redraw requested here. It appears on the next onDraw, and
     * only while no badge bitmap is set.
     */
    fun setBadgeDrawable(drawable: Drawable) {
        if (this.badgeDrawable != drawable) {
            this.badgeDrawable = drawable
        }
    }

    fun setBadgeBitmap(bitmap: Bitmap?) {
        this.badgeBitmap = bitmap
        if (bitmap == null) return
        val bitmapHeight = bitmap.height
        val bitmapWidth = bitmap.width
        this.badgeRect = Rect(
            this.badgeLeft,
            this.badgeTop,
            this.badgeLeft + if (this.badgeSize > 0) this.badgeSize else bitmapWidth,
            this.badgeTop + if (this.badgeSize > 0) this.badgeSize else bitmapHeight
        )
    }
}
