/*
 * Shows the language picker. onCreate reads a mode and a list of locale codes from the intent. It
 * then gets the LanguageSelectViewModel through a resolver built from this activity's view model
 * store, factory and creation extras. It initializes the view model with those values and only
 * then sets the composed screen.
 */
package com.rennovel.vlogger.android.aiavatar.languageselect.view

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ArgumentFailures
import unnamed.ComposeActivityHelper
import unnamed.LanguageSelectComposableSingletons
import unnamed.LanguageSelectMode
import unnamed.LanguageSelectViewModel
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.ViewModelResolver

/**
 * 选择语言列表
 */
class AiAvatarLanguageSelectActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyEdgeToEdge(this)
        if (Build.VERSION.SDK_INT >= 29) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }

        // Callers must pass both the "mode" and "localeCodeList" extras. Both casts are non-null,
        // so a missing or wrong-typed extra throws here.
        val mode = intent.getSerializableExtra("mode") as LanguageSelectMode
        val localeCodeList = intent.getSerializableExtra("localeCodeList") as ArrayList<*>
        val viewModelStore = viewModelStore
        val defaultViewModelProviderFactory = defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = defaultViewModelCreationExtras
        val resolver = ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val kotlinClass = LanguageSelectViewModel::class
        val qualifiedName = kotlinClass.qualifiedName
        // qualifiedName is null only for local or anonymous classes. In that case no view model is
        // made and the failure call below runs instead.
        if (qualifiedName != null) {
            // Looked up under the default ViewModelProvider key of the class
            (resolver.resolve("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kotlinClass) as LanguageSelectViewModel)
                .initialize(mode, localeCodeList.toList())
            // initialize has already run above, so the view model holds the mode and list before
            // the screen is set.
            ComposeActivityHelper.setContent(this, LanguageSelectComposableSingletons.screen)
            return
        }
        ArgumentFailures.fail("Local and anonymous classes can not be ViewModels")
    }

}
