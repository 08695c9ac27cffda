/*
 * Turns DrawScope calls for paths, rects, rounded rects, arcs, circles, lines, points and images
 * into calls on the canvas held in drawParams, each with a paint prepared for that call. Colour
 * draws go through configureFillPaint or configureStrokePaint, and brush and image draws through
 * applyBrush. configureFillPaint and applyBrush get their paint from obtainPaint, which hands back
 * one of two shared paint handles. Because these handles persist between calls, each configure
 * path rewrites every attribute it owns, and a returned paint stays as configured only until the
 * next draw reconfigures it.
 */
package unnamed

import android.graphics.Paint

public class CanvasDrawScope : DrawScope {
    /**
     * Holds density, layout direction, target canvas and size; every draw reads canvas from here
     * at call time. It starts with NoOpCanvas, size 0, default scale and left-to-right direction.
     */
    @JvmField
    public val drawParams: DrawParams = DrawParams().apply {
        density = ToggleStateBase.DefaultScale
        layoutDirection = LayoutDirection.Ltr
        canvas = NoOpCanvas
        size = 0L
    }
    @JvmField
    public val drawContext: MultiRoleHolder = MultiRoleHolder(this)
    /**
     * Shared paint with style 1, created on the first stroke draw and null before it; StrokeStyle
     * draws, configureStrokePaint and drawOvalBrush all write to this same object.
     */
    @JvmField
    public var strokePaint: PaintHandle? = null
    /**
     * Shared paint with style 0, created on the first draw whose style equals
     * EmptyRangeSerializer.
     */
    @JvmField
    public var fillPaint: PaintHandle? = null

    override fun getDrawContext(): MultiRoleHolder = drawContext

    override fun getDensity(): Float = drawParams.density.getDensity()

    override fun getFontScale(): Float = drawParams.density.getFontScale()

    override fun getLayoutDirection(): LayoutDirection = drawParams.layoutDirection

    override fun drawPathColor(path: PathDrawable, color: Long, alpha: Float, style: DrawStyle, blendMode: Int) {
        drawParams.canvas.drawPath(path, configureFillPaint(this, color, style, alpha, null, blendMode))
    }

    override fun drawPathBrush(path: PathDrawable, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: ColorFilter2?, blendMode: Int) {
        drawParams.canvas.drawPath(path, applyBrush(brush, style, alpha, colorFilter, blendMode, 1))
    }

    /**
     * With a brush, the brush writes its colour or shader and alpha into the paint using the
     * current size. With a null brush, as for images, the shader is cleared, the colour is forced
     * to black and the alpha set, so nothing from an earlier colour or brush draw carries over.
     */
    public fun applyBrush(brush: Brush?, style: DrawStyle, alpha: Float, colorFilter: ColorFilter2?, blendMode: Int, filterQuality: Int): PaintHandle {
        val paint = obtainPaint(style)
        val androidPaint: Paint = paint.internalPaint
        if (brush != null) {
            brush.applyTo(alpha, getSize(), paint)
        } else {
            if (paint.internalShader != null) {
                paint.setShader(null)
            }
            val paintColor = ColorFactory.fromArgb(androidPaint.color)
            val black = ColorValue.Black
            if (paintColor != black) {
                paint.setColor(black)
            }
            // Android stores alpha as 0 to 255, so it reads back quantised: a stored 128 reads as
            // 0.502, which never equals a requested 0.5, so setAlpha runs again on every such
            // call.
            val androidAlpha: Float = (androidPaint.alpha.toFloat()) / 255.0f
            if (androidAlpha != alpha) {
                paint.setAlpha(alpha)
            }
        }
        if (paint.internalColorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }
        if (paint.internalBlendMode != blendMode) {
            paint.setBlendMode(blendMode)
        }
        // isFilterBitmap maps only to 1 or 0, so any filterQuality other than 0 or 1 always counts
        // as different and is set on every call.
        if ((if (androidPaint.isFilterBitmap) 1 else 0) != filterQuality) {
            paint.setFilterQuality(filterQuality)
        }
        return paint
    }

    // Fill and stroke paints are created once and reused for every draw call.
    public fun obtainPaint(style: DrawStyle): PaintHandle {
        // A style equal to EmptyRangeSerializer selects the fill paint, and a StrokeStyle selects
        // the stroke paint; any other style throws NoWhenBranchMatchedException.
        if (style == EmptyRangeSerializer) {
            var paint = fillPaint
            if (paint == null) {
                paint = PaintFactory.createPaint()
                paint.setStyle(0)
                fillPaint = paint
            }
            return paint
        }
        if (style is StrokeStyle) {
            var paint = strokePaint
            if (paint == null) {
                paint = PaintFactory.createPaint()
                paint.setStyle(1)
                strokePaint = paint
            }
            // Copies width, cap, miter, join and path effect from the style onto the shared stroke
            // paint, so values from the previous stroke draw never survive. The miter is written
            // directly on the Android Paint rather than through the handle.
            val androidPaint: Paint = paint.internalPaint
            val pathEffect = style.pathEffect
            val width = style.width
            if (androidPaint.strokeWidth != width) paint.setStrokeWidth(width)
            val cap = style.cap
            if (paint.getStrokeCap() != cap) paint.setStrokeCap(cap)
            val miter = style.miter
            if (androidPaint.strokeMiter != miter) androidPaint.strokeMiter = miter
            val join = style.join
            if (paint.getStrokeJoin() != join) paint.setStrokeJoin(join)
            if (paint.internalPathEffect != pathEffect) paint.setPathEffect(pathEffect)
            return paint
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Example: position x=10, y=20 and size 30 by 40 give left 10, top 20, right 10+30=40 and
     * bottom 20+40=60.
     */
    override fun drawRectBrush(brush: Brush, position: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter2?, blendMode: Int) {
        // Offsets and sizes pack x in the high 32 bits and y in the low 32 bits.
        drawParams.canvas.drawRect(
            Float.fromBits((position shr 32).toInt()), Float.fromBits((position and 0xFFFFFFFFL).toInt()),
            Float.fromBits((size shr 32).toInt()) + Float.fromBits((position shr 32).toInt()), Float.fromBits((size and 0xFFFFFFFFL).toInt()) + Float.fromBits((position and 0xFFFFFFFFL).toInt()),
            applyBrush(brush, style, alpha, colorFilter, blendMode, 1)
        )
    }

    /**
     * Same bounds arithmetic as drawRectBrush, but the paint takes a solid colour, and the
     * caller's alpha scales that colour's own alpha.
     */
    override fun drawRectColor(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter2?, blendMode: Int) {
        drawParams.canvas.drawRect(
            Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((size shr 32).toInt()) + Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((size and 0xFFFFFFFFL).toInt()) + Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            configureFillPaint(this, color, style, alpha, colorFilter, blendMode)
        )
    }

    /**
     * Always uses the fill paint with no brush and blend mode 3; the caller's filterQuality goes
     * through applyBrush's 0-or-1 check.
     */
    override fun drawImageRect(image: BitmapImage, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, colorFilter: ColorFilter2?, filterQuality: Int) {
        drawParams.canvas.drawImageRect(
            image, srcOffset, srcSize, dstOffset, dstSize,
            applyBrush(null, EmptyRangeSerializer, alpha, colorFilter, 3, filterQuality)
        )
    }

    /**
     * Unlike drawImageRect, this takes the caller's blend mode and fixes filter quality at 1.
     */
    override fun drawImage(image: BitmapImage, topLeft: Long, alpha: Float, colorFilter: ColorFilter2?, blendMode: Int) {
        drawParams.canvas.drawImage(image, topLeft, applyBrush(null, EmptyRangeSerializer, alpha, colorFilter, blendMode, 1))
    }

    /**
     * cornerRadius packs the x radius in the high half and the y radius in the low half. Alpha is
     * fixed at 1.0, so the colour's own alpha is used unchanged and no colour filter applies.
     */
    override fun drawRoundRectColor(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, blendMode: Int) {
        drawParams.canvas.drawRoundRect(
            Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((size shr 32).toInt()) + Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((size and 0xFFFFFFFFL).toInt()) + Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits((cornerRadius and 0xFFFFFFFFL).toInt()),
            configureFillPaint(this, color, style, 1.0f, null, blendMode)
        )
    }

    override fun drawRoundRectBrush(brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter2?, blendMode: Int) {
        drawParams.canvas.drawRoundRect(
            Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((size shr 32).toInt()) + Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((size and 0xFFFFFFFFL).toInt()) + Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits((cornerRadius and 0xFFFFFFFFL).toInt()),
            applyBrush(brush, style, alpha, colorFilter, blendMode, 1)
        )
    }

    /**
     * Bounds come from topLeft plus size as in the rect draws, and the angles pass through
     * unchanged; blend mode is fixed at 3, with no colour filter.
     */
    override fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle) {
        drawParams.canvas.drawArc(
            Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((size shr 32).toInt()) + Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((size and 0xFFFFFFFFL).toInt()) + Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            startAngle, sweepAngle, configureFillPaint(this, color, style, alpha, null, 3)
        )
    }

    /**
     * The packed center goes straight to the canvas; alpha 1.0 leaves the colour's own alpha
     * unchanged.
     */
    override fun drawCircleColor(color: Long, radius: Float, center: Long, style: DrawStyle) {
        drawParams.canvas.drawCircle(radius, center, configureFillPaint(this, color, style, 1.0f, null, 3))
    }

    /**
     * Always fills, with alpha 1, no colour filter, blend mode 3 and filter quality 1.
     */
    override fun drawCircleBrush(brush: ImageBrush, radius: Float, center: Long) {
        drawParams.canvas.drawCircle(radius, center, applyBrush(brush, EmptyRangeSerializer, 1.0f, null, 3, 1))
    }

    override fun drawOvalColor(color: Long, topLeft: Long, size: Long, strokeWidth: Float, cap: Int) {
        drawParams.canvas.drawLine(topLeft, size, configureStrokePaint(this, color, strokeWidth, cap))
    }

    /**
     * Uses the shared stroke paint with cap 1 and the given width as the point size.
     */
    override fun drawPoints(points: ArrayList<*>, color: Long, strokeWidth: Float) {
        drawParams.canvas.drawPoints(points, configureStrokePaint(this, color, strokeWidth, 1))
    }

    /**
     * Builds the stroke paint inline instead of through configureStrokePaint, because the brush,
     * not a colour, supplies the colour or shader. Every other stroke attribute is reset: blend
     * mode 3, miter 4, cap 0, join 0, and no colour filter or path effect.
     */
    override fun drawOvalBrush(brush: Brush, topLeft: Long, size: Long, strokeWidth: Float, alpha: Float) {
        val canvas = drawParams.canvas
        val paint = if (strokePaint == null) {
            PaintFactory.createPaint().apply { setStyle(1) }.also { strokePaint = it }
        } else {
            strokePaint!!
        }
        if (brush != null) {
            brush.applyTo(alpha, getSize(), paint)
        } else if ((paint.internalPaint.alpha.toFloat()) / 255.0f != alpha) {
            paint.setAlpha(alpha)
        }
        if (paint.internalColorFilter != null) paint.setColorFilter(null)
        if (paint.internalBlendMode != 3) paint.setBlendMode(3)
        if (paint.internalPaint.strokeWidth != strokeWidth) paint.setStrokeWidth(strokeWidth)
        if (paint.internalPaint.strokeMiter != 4.0f) { paint.internalPaint.strokeMiter = 4.0f }
        if (paint.getStrokeCap() != 0) paint.setStrokeCap(0)
        if (paint.getStrokeJoin() != 0) paint.setStrokeJoin(0)
        if (paint.internalPathEffect != null) paint.setPathEffect(null)
        if (!paint.internalPaint.isFilterBitmap) paint.setFilterQuality(1)
        canvas.drawLine(topLeft, size, paint)
    }

    companion object {
        @JvmStatic
        public fun configureFillPaint(scope: CanvasDrawScope, color: Long, style: DrawStyle, alpha: Float, colorFilter: ColorFilter2?, blendMode: Int): PaintHandle {
            val paintHandle = scope.obtainPaint(style)
            val paint = paintHandle.internalPaint
            var colorToSet = color
            if (alpha != 1.0f) {
                colorToSet = ColorValue.copy(color, ColorValue.alpha(color) * alpha)
            }
            val androidColorProxy = paint.color
            // Converts the paint's ARGB int back to the packed Long form, so the colour is
            // compared in the same form the caller passed.
            if (ColorFactory.fromArgb(androidColorProxy) != colorToSet) {
                paintHandle.setColor(colorToSet)
            }
            if (paintHandle.internalShader != null) paintHandle.setShader(null)
            if (paintHandle.internalColorFilter != colorFilter) paintHandle.setColorFilter(colorFilter)
            if (paintHandle.internalBlendMode != blendMode) paintHandle.setBlendMode(blendMode)
            if (!paint.isFilterBitmap) paintHandle.setFilterQuality(1)
            return paintHandle
        }

        @JvmStatic
        public fun configureStrokePaint(scope: CanvasDrawScope, color: Long, width: Float, cap: Int): PaintHandle {
            // Takes the stroke paint directly, bypassing obtainPaint, so width and cap come from
            // the arguments. Miter 4, join 0 and no path effect undo whatever an earlier
            // StrokeStyle draw left.
            val paintHandle = scope.strokePaint ?: run {
                val newPaint = PaintFactory.createPaint()
                newPaint.setStyle(1)  // stroke style
                scope.strokePaint = newPaint
                newPaint
            }
            val paint = paintHandle.internalPaint
            if (ColorFactory.fromArgb(paint.color) != color) {
                paintHandle.setColor(color)
            }
            if (paintHandle.internalShader != null) paintHandle.setShader(null)
            if (paintHandle.internalColorFilter != null) paintHandle.setColorFilter(null)
            if (paintHandle.internalBlendMode != 3) paintHandle.setBlendMode(3)
            if (paint.strokeWidth != width) paintHandle.setStrokeWidth(width)
            if (paint.strokeMiter != 4.0f) paint.strokeMiter = 4.0f
            if (paintHandle.getStrokeCap() != cap) paintHandle.setStrokeCap(cap)
            if (paintHandle.getStrokeJoin() != 0) paintHandle.setStrokeJoin(0)
            if (paintHandle.internalPathEffect != null) paintHandle.setPathEffect(null)
            if (!paint.isFilterBitmap) paintHandle.setFilterQuality(1)
            return paintHandle
        }
    }
}
