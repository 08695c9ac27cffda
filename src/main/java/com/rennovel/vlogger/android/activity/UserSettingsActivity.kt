/*
 * Hosts UserSettingsFragment inside the layout's fragment container. Up navigation is sent to the
 * back dispatcher when the default handling declines it.
 */
package com.rennovel.vlogger.android.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import com.rennovel.vlogger.R
import unnamed.BindingErrors
import unnamed.MultiTypeHelper
import unnamed.SystemBarsHelper
import unnamed.UserSettingsFragment
import unnamed.ViewFinder

class UserSettingsActivity : BaseActivity() {
    private lateinit var binding: MultiTypeHelper
    override val viewName: String
        get() = "UserSettingsView"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        val view = layoutInflater.inflate(R.layout.activity_user_settings, null, false)
        val container: FrameLayout? = ViewFinder.findView(R.id.fragment_user_settings_container, view)
        if (container != null) {
            val root = view as ConstraintLayout
            binding = MultiTypeHelper(root, container, 3)
            setContentView(root)
            // After recreation the fragment manager restores the existing fragment, so adding
            // again would stack a second copy.
            if (savedInstanceState == null) {
                val fragment = UserSettingsFragment(false)
                supportFragmentManager.commit {
                    add((binding.second as FrameLayout).id, fragment)
                }
            }
            return
        }
        // Reached only when the fragment container is missing from the inflated layout.
        BindingErrors.throwNullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.fragment_user_settings_container)
        )
    }

    /**
     * Always reports up navigation as handled, either by the superclass or through the back
     * dispatcher.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (!super.onSupportNavigateUp()) {
            onBackPressedDispatcher.onBackPressed()
        }
        return true
    }
}
