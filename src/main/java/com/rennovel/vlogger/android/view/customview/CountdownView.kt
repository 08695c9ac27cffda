/*
 * Float-window view holding a countdown label inflated from its own layout, failing fast through
 * Errors.fail if the label view is missing. The binding keeps the root and label, and dismiss
 * later reads its content back as a TextView. Dismissing closes the window, then tears down any
 * timer and label animation together.
 */
package com.rennovel.vlogger.android.view.customview

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.BindingViews
import unnamed.CallHolder
import unnamed.CountdownListener
import unnamed.Errors
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.RecordCountdownTimer

class CountdownView(activity: BaseActivity) : ActivityFloatWindow(activity) {

    private val binding: CallHolder
    private var countdownSeconds = 3
    var listener: CountdownListener? = null
    private var timer: RecordCountdownTimer? = null

    init {
        val root = LayoutInflater.from(activity)
            .inflate(R.layout.layout_countdown_view, this, false)

        addView(root)

        val textView = BindingViews.findChildViewById(R.id.textView_record_countdown, root) as TextView?
            ?: Errors.fail("Missing required view with ID: ${root.resources.getResourceName(
                R.id.textView_record_countdown)}")

        binding = CallHolder(root as FrameLayout, textView, 27)
    }

    override fun dismiss(activityName: String) {
        super.dismiss(activityName)
        Logger5.d(LogCategory.App, "stop countdown")
        // The safe call lets dismiss also run when no countdown was started; nulling the field
        // afterwards leaves no cancelled timer behind.
        timer?.cancel()
        timer = null
        (binding.content as TextView).clearAnimation()
    }
}
