/*
 * Draws clip-art bitmaps over an image that is fitted and centered inside the view, and turns
 * touches into select, drag, pinch and rotate requests for those overlays. onDraw and the touch
 * code share one mapping: the image is scaled by getFitScale and offset to center it, so item
 * coordinates are in image pixels. A touch-down either grabs the rotate handle of the selected
 * item or hit-tests the render items. It records the active id and baseline positions in fields
 * that later move and pointer events read and update. imageWidth and imageHeight must be positive
 * and the view laid out before anything is drawn or any touch is taken.
 */
package com.rennovel.vlogger.android.view.control

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.tedit.model.ClipArt
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import unnamed.OverlayClip
import unnamed.OverlayListener
import unnamed.OverlayMatrix
import unnamed.OverlayRenderItem
import unnamed.OverlayTarget
import unnamed.SerializationUtils
import unnamed.TimeRange
import unnamed.VideoPlayerOverlayListener

class ClipArtOverlayView(activity: VideoPlayerActivity) : View(activity) {

    /**
     * Touch handling casts this to VideoPlayerOverlayListener, so any non-null value must be that
     * type.
     */
    var listener: OverlayListener? = null
    /**
     * Called with view coordinates on touch-down; returning true makes this view return false so
     * the gesture is left to other views.
     */
    var shouldYieldToTextAt: ((Float, Float) -> Boolean)? = null
    /**
     * Image size in image pixels; drawing and touch both stay inactive until this and imageHeight
     * are positive.
     */
    var imageWidth = 0
    var imageHeight = 0
    /**
     * Kept after the gesture ends so the outline and rotate handle stay drawn; set on each
     * successful hit.
     */
    var selectedClipArtId: String? = null
    /**
     * Item moved by the current gesture; null between gestures, and move and pointer events are
     * ignored while it is null.
     */
    private var activeClipArtId: String? = null
    /**
     * Last position in view pixels; during a two-finger gesture it holds the midpoint of the first
     * two pointers.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Zero means there is no pinch baseline, so the next two-finger move uses a scale of 1.0.
     */
    private var lastPointerSpan = 0f
    private var lastPointerAngle = 0f
    /**
     * True only while a single finger drags the rotate handle; a second finger clears it.
     */
    private var isGestureActive = false

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { isFilterBitmap = true }
    private val matrix = Matrix()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFE500.toInt()
        style = Paint.Style.STROKE
    }
    private val outlinePath = Path()

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFE500.toInt()
        style = Paint.Style.FILL
    }
    /**
     * May be null, in which case only the filled circle of the handle is drawn.
     */
    private val rotateIcon = ContextCompat.getDrawable(activity, R.drawable.ic_overlay_rotate_24dp)

    /**
     * Items are in image coordinates and are the only overlays that can be hit-tested or selected;
     * clipArtBitmaps are only drawn.
     */
    var clipArts: List<Pair<OverlayRenderItem, Bitmap>> = emptyList()
    var clipArtBitmaps: Map<ClipArt, Bitmap> = emptyMap()

    /**
     * Uses the smaller ratio so the whole image fits, e.g. image 1080x1920 in a 540x1200 view
     * gives min(0.5, 0.625) = 0.5; null if any size is not positive.
     */
    private fun getFitScale(): Float? {
        val w = imageWidth
        val h = imageHeight
        val vw = width.toFloat()
        val vh = height.toFloat()
        val scale = if (w > 0 && h > 0 && vw > 0 && vh > 0) minOf(vw / w, vh / h) else 0f
        return if (scale > 0f) scale else null
    }

    /**
     * Angle in degrees of the vector from pointer 0 to pointer 1, in (-180, 180]; needs at least
     * two pointers.
     */
    private fun pointerAngle(event: MotionEvent): Float = Math.toDegrees(
        atan2(
            event.getY(1) - event.getY(0),
            event.getX(1) - event.getX(0),
        ).toDouble(),
    ).toFloat()

    /**
     * The canvas is already scaled to image units, so dividing by scale keeps the handle 24dp on
     * screen: density 2 and scale 0.5 give 96 image units, which is 48px.
     */
    private fun drawRotateHandle(canvas: Canvas, item: OverlayRenderItem, scale: Float) {
        val (cx, cy) = rotateHandleCenter(item)
        val handleSize = 24f * resources.displayMetrics.density / scale
        canvas.drawCircle(cx, cy, handleSize / 2f, fillPaint)
        val d = rotateIcon ?: return
        val s = d.intrinsicWidth.takeIf { it > 0 } ?: return
        // Save and restore in finally keep this translate, rotate and scale from affecting later
        // drawing.
        val cs = canvas.save()
        try {
            canvas.translate(cx, cy)
            canvas.rotate(item.rotationDegrees)
            val k = handleSize / s
            canvas.scale(k, k)
            d.setBounds(-s / 2, -s / 2, s / 2, s / 2)
            d.draw(canvas)
        } finally {
            canvas.restoreToCount(cs)
        }
    }

    private val clipArtBounds get() = clipArts.map { it.first }

    /**
     * Rotates the four corner offsets about the item center and joins them, giving the item's
     * rotated rectangle in image coordinates.
     */
    private fun drawOutline(canvas: Canvas, item: OverlayRenderItem, scale: Float) {
        val angle = Math.toRadians(item.rotationDegrees.toDouble())
        val cosA = cos(angle).toFloat()
        val sinA = sin(angle).toFloat()
        val hw = item.width / 2f
        val hh = item.height / 2f
        val corners = listOf(
            -hw to -hh, hw to -hh, hw to hh, -hw to hh,
        )
        outlinePath.reset()
        corners.forEachIndexed { i, (rx, ry) ->
            val sx = item.centerX + rx * cosA - ry * sinA
            val sy = ry * cosA + (rx * sinA + item.centerY)
            if (i == 0) outlinePath.moveTo(sx, sy) else outlinePath.lineTo(sx, sy)
        }
        outlinePath.close()
        // Divided by scale so the stroke is 1dp wide on screen whatever the fit scale.
        borderPaint.strokeWidth = 1f * resources.displayMetrics.density / scale
        canvas.drawPath(outlinePath, borderPaint)
    }

    /**
     * x and y are image coordinates; the radius is 24dp on screen, twice the drawn 12dp radius, so
     * the handle is easier to hit than it looks.
     */
    private fun isNearRotateHandle(item: OverlayRenderItem, x: Float, y: Float, scale: Float): Boolean {
        val (cx, cy) = rotateHandleCenter(item)
        val hitRadius = 48f * resources.displayMetrics.density / 2f / scale
        return hypot((x - cx).toDouble(), (y - cy).toDouble()).toFloat() <= hitRadius
    }

    /**
     * Null when nothing is selected or the selected id is no longer among clipArts.
     */
    private fun findSelectedClipArt(): OverlayRenderItem? =
        clipArts.find { it.first.elementId == selectedClipArtId }?.first

    /**
     * Inverse of onDraw's translate and scale, e.g. view 540x1200, image 1080x1920, scale 0.5
     * gives oy = 120, so touch (270, 600) maps to (540, 960).
     */
    private fun toImageCoords(vx: Float, vy: Float, scale: Float): Pair<Float, Float> {
        val ox = (width - imageWidth * scale) / 2f
        val oy = (height - imageHeight * scale) / 2f
        return (vx - ox) / scale to (vy - oy) / scale
    }

    /**
     * Null for touches in the margins around the fitted image; both edges count as inside.
     */
    private fun toImageCoordsOrNull(vx: Float, vy: Float, scale: Float): Pair<Float, Float>? {
        val (ix, iy) = toImageCoords(vx, vy, scale)
        return if (ix in 0f..imageWidth.toFloat() && iy in 0f..imageHeight.toFloat()) ix to iy else null
    }

    override fun onDraw(canvas: Canvas) {
        if (clipArts.isEmpty() && clipArtBitmaps.isEmpty()) return
        val scale = getFitScale() ?: return
        // Same centering offsets as toImageCoords, so drawn items and hit-testing agree.
        val ox = (width - imageWidth * scale) / 2f
        val oy = (height - imageHeight * scale) / 2f
        val saveCount = canvas.save()
        try {
            canvas.translate(ox, oy)
            canvas.scale(scale, scale)

            // Recycled or empty bitmaps are skipped; drawing a recycled bitmap throws.
            clipArtBitmaps.forEach { (clipArt, overlay) ->
                if (!overlay.isRecycled && overlay.width > 0 && overlay.height > 0) {
                    // Bounds are fractions of the image; the bitmap is scaled to fill them,
                    // rotated about its top-left corner and moved to the bounds' top-left, e.g.
                    // width 0.25 of a 1080 image with a 270px bitmap gives sx = 1.0.
                    val norm = clipArt.bounds
                    val sx = norm.width() * imageWidth / overlay.width
                    val sy = norm.height() * imageHeight / overlay.height
                    matrix.reset()
                    matrix.setScale(sx, sy)
                    matrix.postRotate(clipArt.rotationDegree)
                    matrix.postTranslate(norm.left * imageWidth, norm.top * imageHeight)
                    canvas.drawBitmap(overlay, matrix, bitmapPaint)
                }
            }
            clipArts.forEach { (item, overlay) ->
                if (!overlay.isRecycled && overlay.width > 0 && overlay.height > 0) {
                    // The shared matrix is set again for each item, so no state carries over
                    // between items.
                    OverlayMatrix.applyTo(matrix, item, overlay.width, overlay.height)
                    canvas.drawBitmap(overlay, matrix, bitmapPaint)
                }
            }

            // Drawn last so the outline and handle sit on top of every overlay.
            findSelectedClipArt()?.let { item ->
                drawOutline(canvas, item, scale)
                drawRotateHandle(canvas, item, scale)
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a fit scale no gesture starts, so touches pass through.
        val scale = getFitScale() ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (shouldYieldToTextAt?.invoke(event.x, event.y) == true) return false

                // The handle is checked before hit-testing and with unclamped coordinates, so it
                // wins over other items and can be grabbed in the margins.
                val selected = findSelectedClipArt()
                if (selected != null) {
                    val (ix, iy) = toImageCoords(event.x, event.y, scale)
                    if (isNearRotateHandle(selected, ix, iy, scale)) {
                        isGestureActive = true
                        activeClipArtId = selected.elementId
                        lastTouchX = event.x
                        lastTouchY = event.y
                        lastPointerSpan = 0f
                        parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }

                // Touches outside the image or on no item return false and fall through to views
                // below.
                val (ix, iy) = toImageCoordsOrNull(event.x, event.y, scale) ?: return false
                val hit = SerializationUtils.findRectContaining(clipArtBounds, ix, iy)
                    ?: return false
                val selectedId = hit.elementId
                activeClipArtId = selectedId
                selectedClipArtId = selectedId
                lastTouchX = event.x
                lastTouchY = event.y
                lastPointerSpan = 0f
                // Selects the overlay in the view model with the matching overlay clip's time
                // range, or null if no clip has that id.
                listener?.let { current ->
                    val owner = (current as VideoPlayerOverlayListener).owner as VideoPlayerActivity
                    val clip = owner.viewModel.editState.overlayClips.find { it.id == selectedId }
                    val model = owner.viewModel
                    model.selectOverlay(
                        OverlayTarget(selectedId),
                        if (clip != null) TimeRange(clip.start, clip.end()) else null,
                    )
                    Log.d("packaging_template_selection", "\u9884\u89c8\u9009\u4e2d\u8d34\u7eb8 id=$selectedId")
                }
                // Stops the parent from intercepting the following move events.
                parent?.requestDisallowInterceptTouchEvent(true)
                invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val activeId = activeClipArtId ?: return false
                // Handle drag: the translation sent is zero, and only the scale and rotation of
                // the corner offset change.
                if (isGestureActive && event.pointerCount == 1) {
                    val x = event.x
                    val y = event.y
                    // If the item vanished, the baseline is still updated so a later move does not
                    // jump.
                    val item = clipArts.find { it.first.elementId == activeId }?.first ?: run {
                        lastTouchX = event.x
                        lastTouchY = event.y
                        return true
                    }
                    // Dragging the rotate handle: compare the handle's offset from the center before and after the move.
                    val hw = item.width / 2f
                    val hh = item.height / 2f
                    val a = Math.toRadians(item.rotationDegrees.toDouble())
                    val cosA = cos(a).toFloat()
                    val sinA = sin(a).toFloat()
                    // Offset of the handle from the center, the same corner that
                    // rotateHandleCenter uses, e.g. a 100x100 item at 0 degrees gives (50, 50).
                    val lx = hw * cosA - hh * sinA
                    val ly = hw * sinA + hh * cosA
                    val oldDist = hypot(lx.toDouble(), ly.toDouble()).toFloat()
                    // A zero-size item is skipped so the scale ratio never divides by zero.
                    if (oldDist > 0f) {
                        // Screen delta turned into image units; moving (50, 50) by (10, 10) gives
                        // (60, 60), so scale 1.2 and rotation 0.
                        val mx = (x - lastTouchX) / scale
                        val my = (y - lastTouchY) / scale
                        val newLx = lx + mx
                        val newLy = ly + my
                        val newDist = hypot(newLx.toDouble(), newLy.toDouble()).toFloat()
                        val oldAngle = atan2(ly.toDouble(), lx.toDouble())
                        val newAngle = atan2(newLy.toDouble(), newLx.toDouble())
                        var dRot = Math.toDegrees(newAngle - oldAngle).toFloat()
                        // Wraps into [-180, 180], e.g. a raw -340 becomes +20, so crossing the
                        // atan2 seam does not spin the item.
                        if (dRot > 180f) dRot -= 360f else if (dRot < -180f) dRot += 360f
                        listener?.let {
                            (it as VideoPlayerOverlayListener)
                                .moveOverlay(activeId, 0.0, 0.0, (newDist / oldDist).toDouble(), dRot.toDouble())
                        }
                    }
                    lastTouchX = x
                    lastTouchY = y
                    return true
                }

                val moveX: Float
                val moveY: Float
                var moveRot = 0.0
                var moveScale = 1.0
                // Two fingers: the midpoint drives translation, the span ratio drives scale and
                // the change in angle drives rotation.
                if (event.pointerCount >= 2) {
                    moveX = (event.getX(0) + event.getX(1)) / 2f
                    moveY = (event.getY(0) + event.getY(1)) / 2f
                    val curSpan = hypot(
                        (event.getX(1) - event.getX(0)).toDouble(),
                        (event.getY(1) - event.getY(0)).toDouble(),
                    ).toFloat()
                    val curAngle = pointerAngle(event)
                    moveScale = if (lastPointerSpan > 0f) (curSpan / lastPointerSpan).toDouble() else 1.0
                    moveRot = (curAngle - lastPointerAngle).let { d ->
                        if (d > 180f) d - 360f else if (d < -180f) d + 360f else d
                    }.toDouble()
                    lastPointerSpan = curSpan
                    lastPointerAngle = curAngle
                } else {
                    moveX = event.x
                    moveY = event.y
                }

                // Translation is sent as a fraction of the on-screen image, e.g. a 54px drag
                // across a 540px-wide image gives 0.1.
                val imageScreenWidth = imageWidth * scale
                val imageScreenHeight = imageHeight * scale
                if (imageScreenWidth > 0 && imageScreenHeight > 0) {
                    listener?.let {
                        (it as VideoPlayerOverlayListener).moveOverlay(
                            activeId,
                            ((moveX - lastTouchX) / imageScreenWidth).toDouble(),
                            ((moveY - lastTouchY) / imageScreenHeight).toDouble(),
                            moveScale,
                            moveRot,
                        )
                    }
                }
                lastTouchX = moveX
                lastTouchY = moveY
                return true
            }

            // A second finger ends a handle drag and resets the baselines to the new pair, so the
            // first pinch move does not jump.
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (isGestureActive) isGestureActive = false
                activeClipArtId ?: return false
                if (event.pointerCount >= 2) {
                    lastTouchX = (event.getX(0) + event.getX(1)) / 2f
                    lastTouchY = (event.getY(0) + event.getY(1)) / 2f
                    lastPointerSpan = hypot(
                        (event.getX(1) - event.getX(0)).toDouble(),
                        (event.getY(1) - event.getY(0)).toDouble(),
                    ).toFloat()
                    lastPointerAngle = pointerAngle(event)
                }
                return true
            }

            MotionEvent.ACTION_POINTER_UP -> {
                if (activeClipArtId == null) return false
                // Picks the index of a pointer that stays down, so a one-finger drag resumes from
                // that finger's position without a jump.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastTouchX = event.getX(remaining)
                lastTouchY = event.getY(remaining)
                lastPointerSpan = 0f
                return true
            }

            // Ends the gesture but keeps selectedClipArtId, so the selection stays drawn; returns
            // true only if this view was handling the gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val hadActive = activeClipArtId != null
                activeClipArtId = null
                isGestureActive = false
                lastPointerSpan = 0f
                parent?.requestDisallowInterceptTouchEvent(false)
                return hadActive
            }

            else -> return activeClipArtId != null
        }
    }

    private companion object {
        /**
         * Center of the handle: the (+hw, +hh) corner rotated about the item center, the same
         * point as drawOutline's third corner.
         */
        fun rotateHandleCenter(item: OverlayRenderItem): Pair<Float, Float> {
            val angle = Math.toRadians(item.rotationDegrees.toDouble())
            val cosA = cos(angle).toFloat()
            val sinA = sin(angle).toFloat()
            val hw = item.width / 2f
            val hh = item.height / 2f
            return (item.centerX + hw * cosA - hh * sinA) to (hh * cosA + (hw * sinA + item.centerY))
        }
    }
}
