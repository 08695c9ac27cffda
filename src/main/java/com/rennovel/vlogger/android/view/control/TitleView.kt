/*
 * Shows one title as a movable, pinch-resizable box over a parent area, and writes its position,
 * scale and bounds back into the bound TitleItem as fractions of the parent size. The caller must
 * assign titleTextViewConfig, parentWidth, parentHeight and layout params, then call bindTitle
 * before anything that reads title. scale, moveTo and updateText each recompute the box in parent
 * pixels, set the view's size or position, and then notify listener. onTouchEvent drives the box:
 * one finger drags it through moveTo, two fingers resize it through scale, and a short tap selects
 * the title's time range in the preview player.
 */
package com.rennovel.vlogger.android.view.control

import android.content.Context
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.Style
import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler
import com.rennovel.vlogger.android.view.StyledTextView
import unnamed.ChildViewFinder
import unnamed.ControlListenerAdapter
import unnamed.FlowWrapper
import unnamed.LayoutChangeCallback
import unnamed.Scale
import unnamed.TimeRange
import unnamed.TitleId
import unnamed.TitleItem
import unnamed.TitleTextDecoration
import unnamed.TitleTextRenderer
import unnamed.TitleViewCallback
import unnamed.TitleViewListener
import unnamed.TouchHandler
import unnamed.applyTextPaint
import unnamed.createTextDecoration
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Touch-driven overlay for one TitleItem; its position and size state live in the private fields
 * below, not in the View's own measured values.
 */
class TitleView @JvmOverloads constructor(context: Context) : FrameLayout(context) {
    private val point = Point()
    /**
     * Marks an unused pointer slot; findPointerIndex also returns -1 for an id it does not hold,
     * so the pinch checks reject both cases.
     */
    private val invalidPointerId = -1
    /**
     * When set, pointer ids, indices and pinch coordinates are read from this event instead of the
     * delivered one; drag and tap still use the delivered event's raw coordinates.
     */
    var parentEvent: MotionEvent? = null

    /**
     * The first finger down; after a POINTER_UP of that finger, the second finger's id takes its
     * place.
     */
    private var activePointerId = invalidPointerId
    /**
     * The finger that joined for a pinch; each new POINTER_DOWN overwrites it, so only the latest
     * extra finger is tracked.
     */
    private var secondPointerId = invalidPointerId

    /**
     * Set on ACTION_DOWN and cleared by POINTER_DOWN or CANCEL; once a pinch starts, dragging does
     * not resume until the next ACTION_DOWN.
     */
    private var dragging = false

    lateinit var title: TitleItem
    lateinit var titleTextViewConfig: TitleTextRenderer
    var parentWidth = 0
    var parentHeight = 0
    var text: String? = null
    var touchEnable = false
        set(value) {
            // Hides the transform controls when touch is turned off, so a disabled title never
            // shows handles it cannot act on.
            if (!value && (viewHolder.secondary as Group).visibility == View.VISIBLE) {
                setControlsVisible(false)
            }
            field = value
        }

    private val viewHolder: FlowWrapper
    private val layoutChangeListener: LayoutChangeCallback

    var listener: TitleViewListener? = null

    /**
     * Space per side between the view edge and the text, equal to text margin plus border margin;
     * width and height include it twice.
     */
    private val horizontalMargin: Int
    private val verticalMargin: Int
    /**
     * Inner padding per side around the text; scale multiplies it by the same factor as the font.
     */
    private var paddingHorizontal = 0f
    private var paddingVertical = 0f
    private var startViewX = 0f
    private var startViewY = 0f
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Top-left corner of the view in parent pixels; moveTo clamps it and the resize methods shift
     * it to keep the center fixed.
     */
    private var positionX = 0f
    private var positionY = 0f
    private var scaleDelta = 0f

    private var lastPinchDistance = 0f
    private var pinchDistance = 0f

    /**
     * These private fields shadow View's width, height and rotation inside this class, so every
     * reference here reads these values, margins included.
     */
    private var width = 0f
    private var height = 0f
    private var rotation = 0f

    // Pinch sensitivity control
    private val scaleSensitivity = 0.002f
    private val pinchLimit = 5f

    /**
     * Current text size in pixels, as passed to the StyledTextView.
     */
    private var fontSize = 0f
    private var typeface = Typeface.DEFAULT_BOLD
    private var textDecoration = TitleTextDecoration.DEFAULT

    private var renderScale = 1f
    /**
     * The style's fontSize divided by 20, so a style size of 20 gives 1.
     */
    private var fontScale = 1f
    /**
     * Unscaled pixel size for the current font level; for example, titleTextSize 40 with fontScale
     * 1.5 gives 60.
     */
    private val defaultRenderFontSize: Float get() = titleTextViewConfig.titleTextSize * fontScale

    /**
     * Shared with title.bounds after the first update, so later set calls change the title's
     * bounds object in place.
     */
    private var textBounds: RectF = RectF()

    init {
        // Inflates with attachToRoot false and adds the root explicitly, so the inflated layout
        // becomes a child of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_title, this, false)
        addView(view)

        // Look up the required child views, failing with the first missing id
        val group = ChildViewFinder.find(R.id.group_transform_control, view) as Group?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.group_transform_control)
            )
        val scaleRotateButton = ChildViewFinder.find(R.id.imageButton_scale_rotate, view) as ImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.imageButton_scale_rotate)
            )
        val contentTextView = ChildViewFinder.find(R.id.textView_subtitle_content, view) as StyledTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textView_subtitle_content)
            )
        val transformBorder = ChildViewFinder.find(R.id.view_transform_border, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_transform_border)
            )

        // Slots used below: primary is the root layout, secondary the control Group, tertiary the
        // text view, quaternary the border view.
        val holder = FlowWrapper(0)
        holder.primary = view as ConstraintLayout
        holder.secondary = group
        holder.tertiary = contentTextView
        holder.quaternary = transformBorder
        viewHolder = holder

        val borderMargin = resources.getDimensionPixelOffset(R.dimen.subtitle_transform_controller_border_margin)
        horizontalMargin =
            resources.getDimensionPixelOffset(R.dimen.subtitle_transform_controller_text_margin_horizontal) +
                    borderMargin
        verticalMargin =
            resources.getDimensionPixelOffset(R.dimen.subtitle_transform_controller_text_margin_vertical) +
                    borderMargin

        textBounds = RectF()

        // Touches on the scale/rotate button go to a TouchHandler bound to this view; the
        // layout-change callback is created here but registered only in bindTitle.
        scaleRotateButton.setOnTouchListener(TouchHandler(type = 4, view = this))
        layoutChangeListener = LayoutChangeCallback(type = 5, view = this)
    }

    /**
     * Multiplies font size and padding by increment, then re-measures the text at the new size. It
     * shifts the position so the center stays put, and stores a scale equal to fontSize over the
     * default size. For example, increment 1.1 on fontSize 40 with default 40 gives fontSize 44
     * and scale 1.1.
     */
    fun scale(increment: Float) {
        // Scale font size
        fontSize *= increment

        // Content size before scaling, without the control margins
        val currentPadH = width - horizontalMargin * 2
        val currentPadV = height - verticalMargin * 2

        paddingHorizontal *= increment
        paddingVertical *= increment

        // Calculate new layout metrics
        val newWidth = measureTextWidth(fontSize, text) + paddingHorizontal * 2
        val currentText = text
        // Without text the content height is only the vertical padding.
        val layout = if (currentText == null) null else titleTextViewConfig.createLayout(
            text = currentText,
            textWidth = newWidth.toInt(),
            fontSize = fontSize,
            typeface = typeface,
            decoration = textDecoration
        )
        val newHeight = (layout?.height ?: 0) + paddingVertical * 2

        // Update view position and dimensions
        positionX -= (newWidth - currentPadH) / 2f
        positionY -= (newHeight - currentPadV) / 2f

        width = newWidth + horizontalMargin * 2
        height = newHeight + verticalMargin * 2

        // Apply changes
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        requestLayout()

        (viewHolder.tertiary as StyledTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)

        // Update title data
        title.offsetX = (positionX + width / 2) / parentWidth
        title.offsetY = (positionY + height / 2) / parentHeight
        val scaleValue = (fontSize * renderScale / defaultRenderFontSize).toDouble()
        title.geometry = title.geometry.copy(
            scale = Scale(scaleValue, scaleValue)
        )

        (viewHolder.tertiary as StyledTextView).textSizeScale = title.textScale * titleTextViewConfig.scale

        // Update bounds
        val left = (positionX + horizontalMargin) / parentWidth
        val top = (positionY + verticalMargin) / parentHeight
        val right = (positionX + width - horizontalMargin) / parentWidth
        val bottom = (positionY + height - verticalMargin) / parentHeight
        textBounds.set(left, top, right, bottom)
        title.bounds = textBounds

        listener?.onTitleChanged(title)
    }
    /**
     * Returns the width of the widest line at textSize, splitting on newlines; for "ab\nlonger"
     * that is the width of "longer", and an empty string gives 0. It sets the size, decoration and
     * typeface on the shared renderer paint, so that paint keeps those settings afterwards.
     */
    private fun measureTextWidth(textSize: Float, text: String?): Float {
        if (text == null) return 0f

        var maxWidth = 0f
        text.split("\n").forEach { line ->
            val paint = titleTextViewConfig.paint
            paint.textSize = textSize
            paint.applyTextPaint(textDecoration, typeface)
            val lineWidth = Layout.getDesiredWidth(line, paint)
            maxWidth = maxWidth.coerceAtLeast(lineWidth)
        }
        return maxWidth
    }
    /**
     * INVISIBLE rather than GONE keeps the controls' layout space, so showing or hiding them does
     * not resize the box.
     */
    private fun setControlsVisible(visible: Boolean) {
        (viewHolder.secondary as Group).visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
    /**
     * Clamps the position so the view center stays inside the parent. For example, with
     * parentWidth 1000 and width 200, x stays within -100..900. It then updates the title offsets
     * and bounds the same way scale does.
     */
    private fun moveTo(x: Float, y: Float) {
        positionX = x.coerceIn(
            -width / 2,  // Left boundary
            parentWidth - width / 2  // Right boundary
        )
        this.x = positionX

        positionY = y.coerceIn(
            -height / 2,  // Top boundary
            parentHeight - height / 2  // Bottom boundary
        )
        this.y = positionY

        // Update title data
        title.offsetX = (positionX + width / 2) / parentWidth
        title.offsetY = (positionY + height / 2) / parentHeight

        // Update bounds
        val left = (positionX + horizontalMargin) / parentWidth
        val top = (positionY + verticalMargin) / parentHeight
        val right = (positionX + width - horizontalMargin) / parentWidth
        val bottom = (positionY + height - verticalMargin) / parentHeight
        textBounds.set(left, top, right, bottom)
        title.bounds = textBounds

        listener?.onTitleChanged(title)
    }
    /**
     * The decoration comes from title.style, while the style argument only goes to the text view;
     * resizing then reruns through updateText with the stored text.
     */
    fun applyStyle(style: Style) {
        textDecoration = createTextDecoration(title.style)
        val textView = viewHolder.tertiary as StyledTextView
        textView.textDecoration = textDecoration
        textView.style = style
        textView.requestLayout()

        // updateText measures the given string but does not assign the text field, so the field is
        // the only source here.
        text?.let(this::updateText)
    }
    /**
     * Resizes the box to fit text at the current font size while keeping the center fixed. For
     * example, if width goes from 300 to 340, positionX decreases by 20. Unlike scale and moveTo,
     * it reports through onSubtitleUpdated.
     */
    fun updateText(text: String?) {
        // Calculate new text dimensions
        val textWidth = measureTextWidth(fontSize, text)
        val newWidth = paddingHorizontal * 2 + textWidth
        val layout = if (text != null) titleTextViewConfig.createLayout(
            text = text,
            textWidth = newWidth.toInt(),
            fontSize = fontSize,
            typeface = typeface,
            decoration = textDecoration
        ) else null
        val layoutHeight = layout?.height ?: 0
        val fullWidth = newWidth + horizontalMargin * 2
        val fullHeight = paddingVertical * 2 + (verticalMargin * 2 + layoutHeight)

        // Update view position and dimensions
        positionX -= (fullWidth - width) / 2f
        positionY -= (fullHeight - height) / 2f

        width = fullWidth
        height = fullHeight

        // Apply changes
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        requestLayout()

        title.offsetX = (positionX + width / 2) / parentWidth
        title.offsetY = (positionY + height / 2) / parentHeight
        // Mutates the shared RectF, then assigns that same object to the title.
        title.bounds = textBounds.also {
            it.left = (positionX + horizontalMargin) / parentWidth
            it.top = (positionY + verticalMargin) / parentHeight
            it.right = (positionX + width - horizontalMargin) / parentWidth
            it.bottom = (positionY + height - verticalMargin) / parentHeight
        }

        listener?.onSubtitleUpdated(title, false)
    }
    /**
     * Must run before any method that reads title. Font size is textScale times the default size
     * for the style's level. Width and height start as padding plus margins only, with no measured
     * text, until updateText resizes the box.
     */
    fun bindTitle(v: TitleItem) {
        title = v
        val dx = title.geometry.translation.dx
        val dy = title.geometry.translation.dy
        fontScale = v.style.fontSize / 20f
        val fontSize = defaultRenderFontSize
        this.fontSize = v.textScale * fontSize / renderScale
        (viewHolder.tertiary as StyledTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.fontSize)

        // Calculate view dimensions including padding
        width = paddingHorizontal * 2f + horizontalMargin * 2
        height = paddingVertical * 2f + verticalMargin * 2

        // Turns the normalized center into a top-left pixel position; for example, dx 0.5,
        // parentWidth 1000 and width 100 give 450.
        positionX = title.geometry.translation.dx.toFloat() * parentWidth - width / 2f
        positionY = title.geometry.translation.dy.toFloat() * parentHeight - height / 2f
        rotation = title.geometry.rotation.dz.toFloat()

        (viewHolder.tertiary as StyledTextView).textSizeScale = v.textScale * titleTextViewConfig.scale
        (viewHolder.primary as ConstraintLayout).addOnLayoutChangeListener(layoutChangeListener)
    }
    /**
     * Changes the level while keeping the user's pinch ratio. For example, fontSize 60 over a
     * default of 40 is ratio 1.5; level 30 makes the default 60, so fontSize becomes 90. The level
     * is stored back as 20 × fontScale, truncated.
     */
    fun setFontSizeLevel(level: Int) {
        // Calculate scale factors
        val scale = fontSize / defaultRenderFontSize
        fontScale = level / 20f

        // Update font size
        fontSize = defaultRenderFontSize * scale

        // Store the new font size level in the title style
        title.style = title.style.copy(fontSize = (20f * fontScale).toInt())
        (viewHolder.tertiary as StyledTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        text?.let(this::updateText)
    }

    /**
     * Returns false only when touch is disabled, so the event can reach other views; every handled
     * action returns true.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnable) return false

        // Pointer data for the pinch comes from parentEvent when given, because ids and indices
        // must match the event that actually tracks both fingers.
        val event1 = parentEvent ?: event
        val action = event.action and MotionEvent.ACTION_MASK

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event1.getPointerId(event1.actionIndex)

                startViewX = this.x
                startViewY = this.y
                // Raw screen coordinates do not change as the view moves under the finger, so the
                // drag offset stays stable.
                touchDownX = event.rawX
                touchDownY = event.rawY
                dragging = true

                val currentListener = listener
                if (currentListener != null) {
                    // Select this title and bring it above the others
                    val callback = currentListener as TitleViewCallback
                    val selectedView = callback.titleView as TitleView
                    val controlView = callback.controlView as TitleTransformControlView
                    controlView.activeTitleView?.setControlsVisible(false)
                    selectedView.setControlsVisible(true)
                    controlView.activeTitleView = selectedView
                    controlView.binding.container.bringChildToFront(selectedView)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // New position is the start position plus the finger's raw travel since touch
                    // down.
                    moveTo(
                        x = startViewX + event.rawX - touchDownX,
                        y = startViewY + event.rawY - touchDownY,
                    )
                }
                // Handle pinch to scale
                val activeIndex = event1.findPointerIndex(activePointerId)
                val secondIndex = event1.findPointerIndex(secondPointerId)
                // Resizes only while both tracked ids are still present in the event.
                if (activePointerId != invalidPointerId && secondPointerId != invalidPointerId &&
                    activeIndex >= 0 && secondIndex >= 0) {
                    val x0 = event1.getX(activeIndex)
                    val x1 = event1.getX(secondIndex)
                    val y0 = event1.getY(activeIndex)
                    val y1 = event1.getY(secondIndex)
                    val dx = x0 - x1
                    val dy = y0 - y1
                    pinchDistance = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                    // Scaling based on pinch
                    scaleDelta = pinchDistance - lastPinchDistance
                    // Ignores changes of 1 px or less; lastPinchDistance moves only when a resize
                    // happens, so small changes add up. For example, a delta of -11 gives a factor
                    // of 1 - 12 × 0.002 = 0.976.
                    if (abs(scaleDelta) > 1f) {
                        val scaleFactor = 1 + (scaleDelta - 1f) * scaleSensitivity
                        scale(scaleFactor)
                        lastPinchDistance = pinchDistance
                        return true
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                activePointerId = invalidPointerId
                // A tap is under 200 ms and under 10 px of raw movement; longer or wider gestures
                // only end the drag.
                if (dragging && (event.eventTime - event.downTime) < 200L) {
                    val distance = sqrt(
                        (event.rawX - touchDownX).toDouble().pow(2.0) + (event.rawY - touchDownY).toDouble().pow(2.0)
                    )
                    if (distance < 10.0) {
                        val currentListener = listener
                        if (currentListener != null) {
                            // A short tap selects the title's time range in the player
                            val clickedTitle = title
                            val controlView = (currentListener as TitleViewCallback).controlView as TitleTransformControlView
                            val controlListener = controlView.listener
                            if (controlListener != null) {
                                val viewModel =
                                    ((controlListener as ControlListenerAdapter).handler as EffectsPreviewHandler).viewModel
                                val titleId = TitleId(clickedTitle.id)
                                val totalDuration = viewModel.player.totalDuration()
                                viewModel.selectItem(
                                    titleId,
                                    if (clickedTitle.isFullDuration) {
                                        TimeRange(0L, totalDuration)
                                    } else {
                                        TimeRange(clickedTitle.startTime, clickedTitle.duration + clickedTitle.startTime)
                                    }
                                )
                                return true
                            }
                        }
                    }
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // Records the new finger and its distance as the pinch baseline, and stops
                // dragging so the view does not jump between fingers.
                secondPointerId = event1.getPointerId(event1.actionIndex)
                val activeIndex = event1.findPointerIndex(activePointerId)
                val secondIndex = event1.findPointerIndex(secondPointerId)
                if (activePointerId != invalidPointerId && secondPointerId != invalidPointerId &&
                    activeIndex >= 0 && secondIndex >= 0) {
                    val x0 = event1.getX(activeIndex)
                    val x1 = event1.getX(secondIndex)
                    val y0 = event1.getY(activeIndex)
                    val y1 = event1.getY(secondIndex)
                    val dx = x0 - x1
                    val dy = y0 - y1
                    lastPinchDistance = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                }
                dragging = false
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Lifting any extra pointer stops the pinch until another pointer goes down and
                // resets the start distance. If the active pointer lifts, the second one becomes
                // active.
                if (event1.getPointerId(event1.actionIndex) == activePointerId) {
                    activePointerId = secondPointerId
                }
                secondPointerId = invalidPointerId
            }

            // Drops all pointer tracking so the next gesture starts fresh.
            MotionEvent.ACTION_CANCEL -> {
                activePointerId = invalidPointerId
                secondPointerId = invalidPointerId
                dragging = false
            }
        }
        return true
    }
}
