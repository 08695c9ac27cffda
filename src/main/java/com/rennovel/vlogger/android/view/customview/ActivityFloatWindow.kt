/*
 * Base for per-activity float window views; each window is keyed by activity name plus the runtime
 * class's simple name, which dismiss uses.
 */
package com.rennovel.vlogger.android.view.customview

import android.widget.FrameLayout
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.FloatWindows

open class ActivityFloatWindow(activity: BaseActivity) : FrameLayout(activity, null, 0) {

    val viewTag: String? = this::class.simpleName

    open fun dismiss(activityName: String) {
        FloatWindows.dismissFloatWindow(activityName + viewTag)
    }
}
