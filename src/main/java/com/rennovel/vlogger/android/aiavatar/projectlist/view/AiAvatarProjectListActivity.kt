/*
 * Shows the AI avatar project list. onCreate prepares the system bars and reads nothing from the
 * intent. It obtains the ProjectListViewModel from this activity's view model store before setting
 * the composed screen.
 */
package com.rennovel.vlogger.android.aiavatar.projectlist.view

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ArgumentFailures
import unnamed.ComposeActivityHelper
import unnamed.ProjectListComposableSingletons
import unnamed.ProjectListViewModel
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.ViewModelResolver

class AiAvatarProjectListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyEdgeToEdge(this)
        if (Build.VERSION.SDK_INT >= 29) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }

        val viewModelStore = viewModelStore
        val defaultViewModelProviderFactory = defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = defaultViewModelCreationExtras
        val resolver = ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val kotlinClass = ProjectListViewModel::class
        val qualifiedName = kotlinClass.qualifiedName
        // qualifiedName is null only for local or anonymous classes, which cannot be view models.
        // That case ends in the failure call below.
        if (qualifiedName != null) {
            // Creates the view model under the default ViewModelProvider key of the class
            val viewModel = resolver.resolve("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kotlinClass) as ProjectListViewModel
            // The screen is set only after the view model has been resolved above.
            ComposeActivityHelper.setContent(this, ProjectListComposableSingletons.screen)
            return
        }
        ArgumentFailures.fail("Local and anonymous classes can not be ViewModels")
    }

}
