/*
 * Draggable customer-service bubble shown as a float window in the current activity. show builds a
 * float config near the bottom-end corner, using CustomerServiceDisplayCache values when present,
 * and registers callbacks bound to this view. hide moves the window back to the computed location,
 * then calls setFloatVisibility on the same activity-name-plus-viewTag key that dismiss uses. The
 * companion bubbleCount is shared by all instances: once it reaches four, the button is dimmed at
 * construction and no repeating task is scheduled on attach.
 */
package com.rennovel.vlogger.android.view.customview

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.lzf.easyfloat.data.FloatConfig
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ActionTimerTask
import unnamed.BindingViews
import unnamed.CallHolder
import unnamed.CompletionHandler
import unnamed.ComposeEditorHelpers
import unnamed.ComposeLambdaDispatcher
import unnamed.ConversionUtils
import unnamed.CustomerServiceDisplayCache
import unnamed.CustomerServiceListener
import unnamed.DropZone
import unnamed.Errors
import unnamed.FloatWindows
import unnamed.MultiTypeHelper
import unnamed.PathDataBuilder2
import unnamed.SocialPlatformIcons
import unnamed.TimelineBuilder2
import unnamed.UsageScope
import unnamed.ViewClickHandler
import unnamed.cy5
import java.util.Timer

class CustomerServiceBubble(activity: BaseActivity) : ActivityFloatWindow(activity) {

    private var refreshTask: ActionTimerTask? = null
    /**
     * Replaced on each qualifying attach, because a cancelled java.util.Timer cannot schedule
     * again.
     */
    private var timer = Timer()
    var listener: CustomerServiceListener? = null
    private val binding: PathDataBuilder2
    /**
     * Limit compared with the shared bubbleCount; at 4 or more the bubble is built dimmed and gets
     * no repeating task.
     */
    private val maxBubbleCount: Byte = 4

    init {
        val root = LayoutInflater.from(activity)
            .inflate(R.layout.layout_customer_service_bubble, this, false)

        addView(root)

        val buttonBubble = BindingViews.findChildViewById(R.id.button_customer_service_bubble, root) as MaterialButton?
            ?: Errors.fail("Missing required view with ID: ${root.resources.getResourceName(
                R.id.button_customer_service_bubble)}")

        binding = PathDataBuilder2(root as FrameLayout, buttonBubble, 0)

        // Dimming happens only here; onDetachedFromWindow resets alpha to 1, and attaching does
        // not dim again.
        if (bubbleCount >= maxBubbleCount) {
            buttonBubble.alpha = 0.5F
        }
    }

    /**
     * Position is screen size plus a negative offset minus the icon size. Example: screen
     * 1080x2340, icon 150, no cached values and dp offsets of 48 and 288 pixels give (1080-48-150,
     * 2340-288-150) = (882, 1902).
     */
    private fun getLocation(): Pair<Int, Int> {
        val getScreenSize = SocialPlatformIcons.getScreenSize(context)
        val iconSize = context.resources.getDimensionPixelSize(R.dimen.activity_float_button_size)

        val x = CustomerServiceDisplayCache.lastWidth ?: -SocialPlatformIcons.dpToPx(context, 16f)
        val startX = x + getScreenSize.x - iconSize
        val y = CustomerServiceDisplayCache.lastHeight ?: -SocialPlatformIcons.dpToPx(context, 96f)
        val startY = y + getScreenSize.y - iconSize

        return Pair(startX, startY)
    }

    fun show(activityName: String) {
        val pair = getLocation()
        val padding = SocialPlatformIcons.dpToPx(context, 16f)

        // Uses this view's context when it is an Activity; otherwise the current activity
        // reference, falling back to the context when that is gone.
        val holder = if (context is Activity) {
            CallHolder(context)
        } else {
            val activityRef = TimelineBuilder2.currentActivityRef
            CallHolder(activityRef?.get() as Activity? ?: context)
        }

        val config = holder.content as FloatConfig
        holder.setDisplayedView(this)
        config.setImmersionStatusBar(true)
        config.setShowPattern(UsageScope.CURRENT_ACTIVITY)
        config.setSidePattern(DropZone.RESULT_SIDE)
        config.setLocationPair(pair)
        // Offsets from the bottom-end gravity, with the same cached values and defaults as
        // getLocation.
        holder.setPosition(
            Gravity.BOTTOM or Gravity.END,
            CustomerServiceDisplayCache.lastWidth ?: -padding,
            CustomerServiceDisplayCache.lastHeight ?: -SocialPlatformIcons.dpToPx(context, 96f)
        )

        // Each border sits one 16dp padding inside its screen edge.
        val rightBorder = SocialPlatformIcons.getScreenSize(context).x - padding
        val bottomBorder = SocialPlatformIcons.getScreenSize(context).y - padding

        config.setLeftBorder(padding)
        config.setTopBorder(padding)
        config.setRightBorder(rightBorder)
        config.setBottomBorder(bottomBorder)
        // This tag must equal the key that hide and dismiss build, or they will not find this
        // window.
        config.setFloatTag(activityName + viewTag)
        config.setDragEnable(true)

        val callbacks = cy5().apply {
            a = MultiTypeHelper(23, false).apply {
                primary = ComposeLambdaDispatcher(21, this@CustomerServiceBubble)
                secondary = CompletionHandler(13, this@CustomerServiceBubble)
            }
        }

        config.setFloatCallbacks(callbacks)

        holder.show()
    }

    fun hide(activityName: String) {
        val floatWindow = FloatWindows.getFloatWindow(activityName + viewTag)
        val holder = floatWindow?.config?.layoutView
        if (holder != null && holder.isAttachedToWindow) {
            val pair = getLocation()
            ComposeEditorHelpers.updateViewPosition(pair.first, pair.second, ConversionUtils.concat(activityName, viewTag))
        }
        FloatWindows.setFloatVisibility(activityName + viewTag, true, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.button.setOnClickListener(ViewClickHandler(8, this))
        // Cancels any earlier task and timer before scheduling, so repeated attaches keep one
        // task, first run after one second and repeated every second.
        if (bubbleCount < maxBubbleCount) {
            refreshTask?.cancel()
            val task = ActionTimerTask(3, this)
            refreshTask = task
            timer.cancel()
            timer = Timer()
            timer.schedule(task, 1000L, 1000L)
        }
    }

    /**
     * The timer is recreated only on the next attach while bubbleCount is under the limit.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.button.alpha = 1f
        refreshTask?.cancel()
        timer.cancel()
    }

    companion object {
        var bubbleCount: Int = 0
    }
}
