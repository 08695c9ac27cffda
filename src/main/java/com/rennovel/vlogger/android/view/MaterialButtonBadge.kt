/*
 * Adds the same corner badge as CheckBoxBadge to a TipButton. It reads the RadioButtonBadge
 * attributes in the constructor and paints the badge in onDraw after the button itself. A badge
 * bitmap, once set, takes precedence over the badge drawable. The bitmap's rect is fixed when
 * setBadgeBitmap runs, while the drawable's bounds are recomputed on each draw from the current
 * size, offsets and view dimensions.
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
import com.rennovel.vlogger.android.R

/**
 * 带小角标的按钮
 */
class MaterialButtonBadge: TipButton {
    /**
     * Defaults to true and stays true unless the attribute at index 1 says otherwise. When it is
     * false, onDraw paints no badge at all.
     */
    var badgeEnable: Boolean = true
    var badgeSize: Int = 0
    var badgeLeft: Int = 0
    var badgeTop: Int = 0
    private var badgeDrawable: Drawable? = null
    private var badgeBitmap: Bitmap? = null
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
                this@MaterialButtonBadge.badgeDrawable = this.getDrawable(0)
                this@MaterialButtonBadge.badgeEnable = this.getBoolean(
                    1, this@MaterialButtonBadge.badgeEnable)
                val out = TypedValue()
                // Size (index 4), left (2) and top (5) each accept either a dimension, converted
                // to pixels, or a bare integer taken as pixels. Each is 0 when missing.
                this@MaterialButtonBadge.badgeSize = if (this.getValue(4, out)) {
                    if (out.type == TypedValue.TYPE_DIMENSION) {
                        this.getDimensionPixelSize(4, 0)
                    } else {
                        this.getInteger(4, 0)
                    }
                } else {
                    0
                }
                this@MaterialButtonBadge.badgeLeft = if (this.getValue(2, out)) {
                    if (out.type == TypedValue.TYPE_DIMENSION) {
                        this.getDimensionPixelSize(2, 0)
                    } else {
                        this.getInteger(2, 0)
                    }
                } else {
                    0
                }
                this@MaterialButtonBadge.badgeTop = if (this.getValue(5, out)) {
                    if (out.type == TypedValue.TYPE_DIMENSION) {
                        this.getDimensionPixelSize(5, 0)
                    } else {
                        this.getInteger(5, 0)
                    }
                } else {
                    0
                }
            } finally {
                // Recycling in finally releases the TypedArray even if a read throws, and nothing
                // reads it afterwards.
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
            // This branch needs badgeRect, which setBadgeBitmap fills whenever it stores a
            // non-null bitmap.
            if (this.badgeBitmap != null) {
                canvas.drawBitmap(this.badgeBitmap!!, null as Rect?, this.badgeRect!!, this.badgePaint)
            } else if (dr != null) {
                val drHeight = dr.intrinsicHeight
                val drWidth = dr.intrinsicWidth
                // The drawable is anchored at the view centre. For example, a 120x48 button with
                // badgeLeft 8, badgeTop 20, badgeSize 0 and a 16x16 drawable gives bounds (68, 4,
                // 84, 20).
                val top = this.height / 2 - this.badgeTop
                val bottom = top + if (this.badgeSize > 0) this.badgeSize else drHeight
                val left = this.width / 2 + this.badgeLeft
                val right = left + if (this.badgeSize > 0) this.badgeSize else drWidth
                dr.setBounds(left, top, right, bottom)
                dr.draw(canvas)
            }
        }
    }

    fun setBadgeDrawable(drawable: Drawable) {
        if (this.badgeDrawable != drawable) {
            this.badgeDrawable = drawable
        }
    }

    /**
     * Passing null hides the bitmap so the drawable can show on the next draw; the old badgeRect
     * is kept but not used. The rect is measured from the view's top-left: badgeLeft 4, badgeTop
     * 6, badgeSize 0 and a 10x12 bitmap give (4, 6, 14, 18).
     */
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
