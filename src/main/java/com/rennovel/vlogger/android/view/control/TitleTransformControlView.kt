/*
 * Hosts title overlays inside a container inflated from a layout, creating one title view per
 * segment with the current size, scale and text config, and deciding for each playback time
 * whether it is shown. Touches pass first through dispatchTouchEvent, which can refuse a gesture
 * at its down event, and then through onTouchEvent. That method copies each event to every title
 * and moves, scales or deselects the active title. Visibility depends on the injected functions
 * and the optional id set, so refreshTitleVisibility has to be called again when the time or any
 * of those inputs change.
 */
package com.rennovel.vlogger.android.view.control

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.Style
import com.rennovel.vlogger.android.view.StyledTextView
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import unnamed.ARModelControlBinding
import unnamed.PathDataBuilder2
import unnamed.SubtitleTextRenderer
import unnamed.TitleSegment
import unnamed.TitleTransformListener

@SuppressLint("ClickableViewAccessibility")
class TitleTransformControlView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    
    var listener: TitleTransformListener? = null
    /**
     * Defaults to true, so titles may show unless the host replaces it; it is invoked anew on
     * every visibility check.
     */
    var getGlobalTitleEnable: () -> Boolean = { true }
    /**
     * Titles for which this returns true are hidden here; by default none are.
     */
    var drawnByTextTrack: (TitleSegment) -> Boolean = { false }


    /**
     * The initial view and raw pointer positions are captured together; a drag adds the raw
     * pointer delta to the initial view position.
     */
    private var initialViewX = 0f
    private var initialViewY = 0f
    private var initialRawX = 0f
    private var initialRawY = 0f
    private var scaleDelta = 0f
    /**
     * Span at the last applied scale step, compared with the current span on each move.
     */
    private var lastSpan = 0f
    private var currentSpan = 0f
    private val invalidPointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * INVALID_POINTER_ID means no pointer is being tracked in this slot.
     */
    private var firstPointerId = invalidPointerId
    private var secondPointerId = invalidPointerId
    /**
     * Set on a first-pointer down and cleared by a second pointer or a cancel; it gates both
     * dragging and tap detection.
     */
    private var isDragging = false
    private lateinit var titleTextViewConfig: SubtitleTextRenderer
    private var viewWidth = 0
    private var viewHeight = 0
    private var viewScale: Float = 1f

    private val binding: ARModelControlBinding
    private val titleViews = mutableListOf<TitleView>()
    private var activeTitleView: TitleView? = null
    // When set, only titles whose id it contains are shown.
    private var excludedTrackIds: Set<String>? = null
    /**
     * Checked only on ACTION_DOWN; returning true refuses the whole gesture, so this view gets
     * none of its later events.
     */
    var shouldYieldToTextAt: ((Float, Float) -> Boolean)? = null

    init {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.layout_title_transform_control, this, false
        )
        addView(rootView)
        binding = ARModelControlBinding(rootView as FrameLayout, 2)
    }

    /**
     * Pushes the value to the existing titles before storing it; titles added later copy it in
     * addTitleView.
     */
    var touchEnable = false
        set(value) {
            titleViews.forEach { titleView ->
                titleView.touchEnable = value
            }
            field = value
        }

    fun addTitleView(
        title: TitleSegment,
        typeface: Typeface?,
        style: Style,
        currentPlaybackTimeUs: Long
    ) {
        val titleView = TitleView(context)
        binding.titleContainer.addView(
            titleView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Size and scale are copied into the title now; later changes to these fields are not
        // pushed to existing titles by this class.
        val vw = viewWidth
        val vh = viewHeight
        val vs = viewScale
        val vc = titleTextViewConfig
        titleView.textViewConfig = vc
        titleView.maxWidth = vw
        titleView.maxHeight = vh
        titleView.renderScale = vs
        // Padding is divided by the render scale; for example, a subtitleTextSize of 24 at scale 2
        // gives 12.
        titleView.paddingHorizontal = (vc.subtitleTextSize / vs)
        titleView.paddingVertical = (vc.captionTextSize / vs)
        val titleViewHolder = titleView.viewHolder
        (titleViewHolder.textView as StyledTextView).setViewSizeScale(vs)
        // The subtitle is set both on the title and on its inner StyledTextView.
        titleView.bindTitle(title)
        val subtitle = title.subtitle
        titleView.text = subtitle
        (titleViewHolder.textView as StyledTextView).setText(subtitle)
        titleView.updateText(subtitle)
        titleView.applyStyle(style)
        titleView.typeface = typeface
        (titleViewHolder.textView as StyledTextView).setTypeface(typeface)
        (titleViewHolder.textView as StyledTextView).setStaticLayoutTypeface(typeface)
        // Runs the text update again with the view's current text, now that style and typeface are
        // applied.
        titleView.text?.let { text ->
            titleView.updateText(text)
        }
        titleView.touchEnable = touchEnable
        // Each title gets its own listener object built around this control view and that title.
        titleView.listener = PathDataBuilder2(this, titleView, 24)
        // Controls start hidden, and visibility is decided from the given playback time.
        titleView.setControlsVisible(false)
        // Adds the title's text only if a set already exists; while the set is null, it stays null
        // and every title counts as included.
        excludedTrackIds = excludedTrackIds?.plus(title.text)
        titleView.visibility =
            if (isTitleVisibleAt(title, currentPlaybackTimeUs)) VISIBLE else INVISIBLE
        titleViews.add(titleView)
    }

    /**
     * All four checks must pass; a null id set counts as included.
     */
    private fun isTitleVisibleAt(title: TitleSegment, currentPlaybackTimeUs: Long): Boolean {
        val globalEnabled = getGlobalTitleEnable()
        val drawnByTrack = drawnByTextTrack(title)
        val active = title.isActiveAt(currentPlaybackTimeUs)
        val included = excludedTrackIds?.contains(title.text) ?: true
        return globalEnabled &&
            !drawnByTrack &&
            active &&
            included
    }

    /**
     * A hidden title also loses its controls; a visible title regains them only if it is the
     * active one and touch is enabled.
     */
    fun refreshTitleVisibility(currentPlaybackTimeUs: Long) {
        titleViews.forEach { titleView ->
            if (isTitleVisibleAt(titleView.title, currentPlaybackTimeUs)) {
                titleView.visibility = VISIBLE
                if (titleView === activeTitleView && touchEnable) {
                    titleView.setControlsVisible(true)
                }
            } else {
                titleView.visibility = INVISIBLE
                titleView.setControlsVisible(false)
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN &&
            shouldYieldToTextAt?.invoke(event.x, event.y) == true
        ) {
            return false
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnable) {
            return false
        }
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            return false
        }
        // The event is handed to every title before the active title is checked, so titles see it
        // even when there is no active title and false is returned.
        titleViews.forEach { titleView ->
            titleView.parentEvent = event
        }
        val titleView = activeTitleView ?: return false
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                firstPointerId = event.getPointerId(event.actionIndex)
                initialViewX = titleView.x
                initialViewY = titleView.y
                initialRawX = event.rawX
                initialRawY = event.rawY
                isDragging = true
            }

            // Records the starting span between the two pointers; lastSpan changes only if both
            // indexes are found. Clearing isDragging stops the one-finger move once a second
            // finger lands.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val secondIndex = event.actionIndex
                secondPointerId = event.getPointerId(secondIndex)
                val firstIndex = event.findPointerIndex(firstPointerId)
                val otherIndex = event.findPointerIndex(secondPointerId)
                if (firstPointerId != invalidPointerId &&
                    secondPointerId != invalidPointerId &&
                    firstIndex >= 0 &&
                    otherIndex >= 0
                ) {
                    val dx = event.getX(firstIndex) - event.getX(otherIndex)
                    val dy = event.getY(firstIndex) - event.getY(otherIndex)
                    lastSpan = sqrt(dx * dx + dy * dy)
                }
                isDragging = false
            }

            MotionEvent.ACTION_POINTER_UP -> {
                secondPointerId = invalidPointerId
            }

            // Example: a 150 ms touch that moved 6 px by 8 px has distance 10, which is not under
            // 10, so the title stays selected.
            MotionEvent.ACTION_UP -> {
                firstPointerId = invalidPointerId
                // A short tap without movement deselects the active title
                if (isDragging && event.eventTime - event.downTime < 200) {
                    val deltaX = event.rawX - initialRawX
                    val deltaY = event.rawY - initialRawY
                    val distance = sqrt(deltaX.toDouble().pow(2.0) + deltaY.toDouble().pow(2.0))
                    if (distance < 10) {
                        titleView.setControlsVisible(false)
                        activeTitleView = null
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                firstPointerId = invalidPointerId
                secondPointerId = invalidPointerId
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // Example: with the view at x 50 and the down at raw x 300, a move to raw x
                    // 340 places the view at x 90.
                    val dx = event.rawX + initialViewX - initialRawX
                    val dy = event.rawY + initialViewY - initialRawY
                    activeTitleView?.moveTo(dx, dy)
                }
                // Both pointer ids must be set and present in the event before their indexes are
                // passed to getX/getY.
                val firstIndex = event.findPointerIndex(firstPointerId)
                val secondIndex = event.findPointerIndex(secondPointerId)
                if (firstPointerId != invalidPointerId &&
                    secondPointerId != invalidPointerId &&
                    firstIndex >= 0 &&
                    secondIndex >= 0
                ) {
                    val dx = event.getX(firstIndex) - event.getX(secondIndex)
                    val dy = event.getY(firstIndex) - event.getY(secondIndex)
                    currentSpan = sqrt(dx * dx + dy * dy)
                    scaleDelta = currentSpan - lastSpan
                    // Scaling waits for a change of more than 1 px, and lastSpan advances only
                    // then, so small changes add up. For example, with lastSpan 100, a span of
                    // 100.8 does nothing, and a later span of 101.5 applies a delta of 1.5.
                    if (abs(scaleDelta) > 1) {
                        activeTitleView?.let { activeView ->
                            val scaleFactor = (1f + (scaleDelta - 1f) * activeView.scaleSensitivity)
                            activeView.scale(scaleFactor)
                        }
                        lastSpan = currentSpan
                    }
                }
            }

            else -> {}
        }
        // Every event that reaches this point is consumed.
        return true
    }
}
