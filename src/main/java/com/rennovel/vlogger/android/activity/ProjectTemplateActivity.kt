/*
 * Hosts the project-template screen: it binds the app bar, fragment container and toolbar into a
 * MultiRoleHolder, resolves a TemplateSettings view model and starts a ResumableTask in that view
 * model's scope. On a fresh start it adds a detail or a list fragment through showFragment, which
 * relies on binding being set first.
 */
package com.rennovel.vlogger.android.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.rennovel.vlogger.R
import unnamed.BindingErrors
import unnamed.CoroutineStarter
import unnamed.Logger3
import unnamed.MultiRoleHolder
import unnamed.ProjectTemplateDetailView
import unnamed.ProjectTemplateListFragment
import unnamed.ResumableTask
import unnamed.SystemBarsHelper
import unnamed.TemplateSettings
import unnamed.ThemeDefaults2
import unnamed.ThrowingDispatcher
import unnamed.TrackedFragment
import unnamed.ViewCompat2
import unnamed.ViewFinder
import unnamed.ViewModelResolver
import unnamed.ViewModelSupport

class ProjectTemplateActivity : BaseActivity() {
    companion object{
        const val ZERO:Int = 0
    }
    lateinit var binding: MultiRoleHolder

    lateinit var viewModel: TemplateSettings
    override val viewName: String = "ProjectTemplateView"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)

        val view = layoutInflater.inflate(R.layout.activity_project_template, null, false)
        // Views are looked up in order; the first one that is missing gets reported
        var missingId = R.id.appBarLayout_project_template
        var fragmentContainer: FrameLayout? = null
        var toolbar: MaterialToolbar? = null
        // missingId moves forward only after the previous lookup succeeds, so it names the first
        // absent view; e.g. a missing container stops the chain before the toolbar lookup, and
        // fragment_container_template is reported.
        if ((ViewFinder.find(R.id.appBarLayout_project_template, view) as AppBarLayout?) != null) {
            missingId = R.id.fragment_container_template
            fragmentContainer = ViewFinder.find(R.id.fragment_container_template, view) as FrameLayout?
            if (fragmentContainer != null) {
                missingId = R.id.toolbar_project_template
                toolbar = ViewFinder.find(R.id.toolbar_project_template, view) as MaterialToolbar?
            }
        }
        if (fragmentContainer == null || toolbar == null) {
            BindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
            // Returning here leaves binding and viewModel unset, and any later read of these
            // lateinit fields throws.
            return
        }
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val rootLayout = view as ConstraintLayout
        binding = MultiRoleHolder(rootLayout, fragmentContainer, toolbar, 2)
        setContentView(rootLayout)

        val viewModelProvider = ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val kotlinClass = TemplateSettings::class
        val qualifiedName = kotlinClass.qualifiedName
        if (qualifiedName == null) {
            Logger3.illegalArgument("Local and anonymous classes can not be ViewModels")
            return
        }
        // This key matches ViewModelProvider's default key, so the store returns the existing
        // instance after a configuration change.
        viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kotlinClass) as TemplateSettings

        val templateId = intent.getStringExtra("com.rennovel.projectTemplateId")
        // Fragments are added only when there is no saved state, because the fragment manager
        // restores them on recreation; a non-empty template id picks the detail view, and a null
        // or empty one picks the list.
        if (savedInstanceState == null && !templateId.isNullOrEmpty()) {
            showFragment(ProjectTemplateDetailView(), false)
        } else if (savedInstanceState == null) {
            showFragment(ProjectTemplateListFragment().apply {
                hostActivity = this@ProjectTemplateActivity
            }, false)
        }
        // Runs on every creation and stores null when the extra is absent.
        viewModel.title = templateId
        CoroutineStarter.startUndispatched(
            ViewModelSupport.getViewModelScope(viewModel),
            ThemeDefaults2.Default,
            ResumableTask(viewModel, null, 17),
            2
        )
        setSupportActionBar(binding.toolbar as MaterialToolbar)

        ViewCompat2.setOnApplyWindowInsetsListener(binding.root as ConstraintLayout, ThrowingDispatcher(17))
    }

    fun showFragment(fragment: TrackedFragment, addToStack: Boolean) {
        // Adding an already attached fragment again would make the transaction fail, so such a
        // call does nothing.
        if (fragment.isAdded) return
        supportFragmentManager.beginTransaction().apply {
            add((binding.container as FrameLayout).id, fragment, null)
            if (addToStack) {
                if (!isAddToBackStackAllowed) {
                    Logger3.illegalState("This FragmentTransaction is not allowed to be added to the back stack.")
                    return
                }
                addToBackStack(null)
            }
            setReorderingAllowed(true)
            // commit is asynchronous, so the fragment is not attached yet when this method
            // returns.
            commit()
        }
    }

    /**
     * If the default up navigation handles nothing, the press goes to the back dispatcher, so the
     * toolbar's up arrow acts like Back; true is returned either way.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (!super.onSupportNavigateUp()) {
            onBackPressedDispatcher.onBackPressed()
        }
        return true
    }
}
