/*
 * Starts translating an avatar into other languages. onCreate requires an origin language and the
 * selected avatar info from the intent. It also reads a list of target locale codes and optional
 * background params. It passes all four to generate on the view model's delegate, then sets the
 * composed screen. If a required extra is absent, setup stops at ArgumentFailures.fail before any
 * view model is made. onDestroy launches an ActivitySuspendAction for this activity on a global
 * scope with the IO dispatcher.
 */
package com.rennovel.vlogger.android.aiavatar.languagetranslate.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams
import unnamed.ActivitySuspendAction
import unnamed.AppCoroutineScopes
import unnamed.ArgumentFailures
import unnamed.AvatarLanguage
import unnamed.ComposeActivityHelper
import unnamed.CoroutineStarter
import unnamed.DefaultDispatchers
import unnamed.IoDispatchers
import unnamed.LanguageTranslateComposableSingletons
import unnamed.LanguageTranslateViewModel
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.ViewModelResolver

class AiAvatarLanguageTranslateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyEdgeToEdge(this)
        if (Build.VERSION.SDK_INT >= 29) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }

        // as? turns an absent or wrong-typed extra into null, which is then reported. The return
        // stops setup if fail does not throw.
        val originLocaleCode = intent.getSerializableExtra("originLocaleCode") as? AvatarLanguage
        if (originLocaleCode == null) {
            ArgumentFailures.fail("originLocaleCode is required")
            return
        }
        val aiAvatarSelectedInfo = intent.getParcelableExtra<Parcelable>("avatarSelectedInfo") as? AiAvatarSelectInfo
        if (aiAvatarSelectedInfo == null) {
            ArgumentFailures.fail("aiAvatarSelectedInfo is required")
            return
        }
        // Unlike the two extras above, this one uses a plain cast, so it must be present and be an
        // ArrayList.
        val localeCodeList = intent.getSerializableExtra("localeCodeList") as ArrayList<*>
        // Background params are optional; a null value is passed to generate as is.
        val bgParams = intent.getParcelableExtra<Parcelable>("bgParams") as? AiAvatarBgCreationParams
        val viewModelStore = viewModelStore
        val defaultViewModelProviderFactory = defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = defaultViewModelCreationExtras
        val resolver = ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val kotlinClass = LanguageTranslateViewModel::class
        val qualifiedName = kotlinClass.qualifiedName
        if (qualifiedName != null) {
            // Looked up under the default ViewModelProvider key of the class
            val viewModel = resolver.resolve("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kotlinClass) as LanguageTranslateViewModel
            // generate runs before setContent, so the work starts before the screen is first set.
            viewModel.delegate.generate(originLocaleCode, aiAvatarSelectedInfo, localeCodeList.toList(), bgParams)
            ComposeActivityHelper.setContent(this, LanguageTranslateComposableSingletons.screen)
            return
        }
        ArgumentFailures.fail("Local and anonymous classes can not be ViewModels")
    }

    override fun onDestroy() {
        super.onDestroy()
        val scope = AppCoroutineScopes.global
        val dispatchers = DefaultDispatchers.instance
        // A global scope is used rather than this activity's own, so the launched action is not
        // tied to an activity that is being destroyed.
        CoroutineStarter.launch(scope, IoDispatchers.io, ActivitySuspendAction(this, null, 5.toByte()), 2)
    }

}
