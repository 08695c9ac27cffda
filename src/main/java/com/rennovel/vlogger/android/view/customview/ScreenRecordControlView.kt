/*
 * Float-window control with a stop-record button, shown in the current activity in the same way as
 * the customer-service bubble. show builds the float config from the same cached position,
 * defaults and borders, clears the float animator and registers one callback bound to this view.
 * hide repositions the window and calls setFloatVisibility under the activity-name-plus-viewTag
 * key, matching dismiss. The stop button's click listener is attached each time the view is
 * attached to a window.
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
import unnamed.ActionFunction2
import unnamed.BindingViews
import unnamed.CallHolder
import unnamed.ComposeEditorHelpers
import unnamed.ConversionUtils
import unnamed.CustomerServiceDisplayCache
import unnamed.DropZone
import unnamed.Errors
import unnamed.FloatWindows
import unnamed.MultiTypeHelper
import unnamed.ScreenRecordListener
import unnamed.SocialPlatformIcons
import unnamed.TimelineBuilder2
import unnamed.UsageScope
import unnamed.ViewClickHandler
import unnamed.cy5

class ScreenRecordControlView(activity: BaseActivity) : ActivityFloatWindow(activity) {

    private val binding: CallHolder
    var listener: ScreenRecordListener? = null

    init {
        val root = LayoutInflater.from(activity)
            .inflate(R.layout.layout_screen_record_control_view, this, false)

        addView(root)

        val stopButton = BindingViews.findChildViewById(R.id.button_stop_record, root) as MaterialButton?
            ?: Errors.fail("Missing required view with ID: ${root.resources.getResourceName(
                R.id.button_stop_record)}")

        binding = CallHolder(root as FrameLayout, stopButton, 29)
    }

    /**
     * Reads CustomerServiceDisplayCache as well, so this control and the bubble share
     * last-position values and the same 16dp and 96dp defaults, minus the icon size.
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

        // Prefers this view's context as an Activity, then the current activity reference, then
        // the plain context.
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
        // Same offsets as getLocation's defaults when the cache is empty, measured from the
        // bottom-end gravity.
        holder.setPosition(
            Gravity.BOTTOM or Gravity.END,
            CustomerServiceDisplayCache.lastWidth ?: -padding,
            CustomerServiceDisplayCache.lastHeight ?: -SocialPlatformIcons.dpToPx(context, 96f)
        )

        val rightBorder = SocialPlatformIcons.getScreenSize(context).x - padding
        val bottomBorder = SocialPlatformIcons.getScreenSize(context).y - padding

        config.setLeftBorder(padding)
        config.setTopBorder(padding)
        config.setRightBorder(rightBorder)
        config.setBottomBorder(bottomBorder)
        config.setFloatTag(activityName + viewTag)
        // Passing null leaves this window with no float animator, unlike the bubble, which keeps
        // its default.
        config.setFloatAnimator(null)
        config.setDragEnable(true)

        val callbacks = cy5().apply {
            a = MultiTypeHelper(23, false).apply {
                // Only the secondary slot is filled here, while the bubble also fills primary.
                secondary = ActionFunction2(4, this@ScreenRecordControlView)
            }
        }

        config.setFloatCallbacks(callbacks)

        holder.show()
    }

    /**
     * Unlike the bubble's hide, repositioning here needs only a non-null layout view, not one
     * attached to a window.
     */
    fun hide(activityName: String) {
        val floatWindow = FloatWindows.getFloatWindow(activityName + viewTag)
        val holder = floatWindow?.config
        if (holder?.layoutView != null) {
            val pair = getLocation()
            ComposeEditorHelpers.updateViewPosition(pair.first, pair.second, ConversionUtils.concat(activityName, viewTag))
        }
        FloatWindows.setFloatVisibility(activityName + viewTag, true, true)
    }

    /**
     * Sets the listener on every attach; there is no detach override here to clear it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (binding.content as MaterialButton).setOnClickListener(ViewClickHandler(21, this))
    }
}
