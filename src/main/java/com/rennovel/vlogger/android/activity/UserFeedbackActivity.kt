/*
 * Shows the feedback layout with a toolbar whose navigation button closes the screen, and pads the
 * root by the system bar insets. Required views are checked one after another, and missingId
 * tracks the next one being looked for.
 */
package com.rennovel.vlogger.android.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.rennovel.vlogger.R
import unnamed.BindingErrors
import unnamed.CallHolder
import unnamed.SystemBarsHelper
import unnamed.ViewFinder

class UserFeedbackActivity : BaseActivity() {
    private lateinit var binding: CallHolder
    override val viewName: String
        get() = "UserFeedbackView"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        val view = layoutInflater.inflate(R.layout.activity_user_feedback, null, false)
        // missingId moves forward only after each view is found, so the thrown message names the
        // first view that is absent.
        var missingId = R.id.appBarLayout_user_feedback
        if (ViewFinder.findView<AppBarLayout>(R.id.appBarLayout_user_feedback, view) != null) {
            missingId = R.id.toolbar_user_feedback
            val toolbar: MaterialToolbar? = ViewFinder.findView(R.id.toolbar_user_feedback, view)
            if (toolbar != null) {
                val root = view as ConstraintLayout
                binding = CallHolder(root, toolbar, 3)
                setContentView(root)
                (binding.second as MaterialToolbar).setNavigationOnClickListener { finish() }
                // Pads the root by the system bar insets, for example a 24 px status bar and a 48
                // px navigation bar give top 24 and bottom 48. Returning CONSUMED keeps child
                // views from receiving the insets again.
                ViewCompat.setOnApplyWindowInsetsListener(binding.first as ConstraintLayout) { view, windowInsetsCompat ->
                    val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.updatePadding(top = insets.top, bottom = insets.bottom)
                    WindowInsetsCompat.CONSUMED
                }
                return
            }
        }
        // Reached only when the app bar or the toolbar is missing.
        BindingErrors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
