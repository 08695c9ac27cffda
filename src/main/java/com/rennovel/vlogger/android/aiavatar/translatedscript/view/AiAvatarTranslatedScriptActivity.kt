/*
 * Reads the chosen avatar, the script list and optional background parameters from the launching
 * intent, starts background creation on the activity-scoped AiAvatarViewModel, and then sets the
 * Compose screen. Creation is started before the content is set, so the screen opens with work
 * already running. If the avatar selection is missing, onCreate returns early and no content is
 * set.
 */
package com.rennovel.vlogger.android.aiavatar.translatedscript.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams
import com.rennovel.vlogger.android.aiavatar.translatedscript.usecase.AiAvatarTranslatedScriptUseCase.InitScriptInfo
import unnamed.AiAvatarViewModel
import unnamed.ComposeActivityHelper
import unnamed.Logger3
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.TranslatedScriptContent
import unnamed.ViewModelLookup

class AiAvatarTranslatedScriptActivity : BaseActivity() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apply default window insets and system bar styles
        SystemBarsHelper.applyDefaultBarStyles(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }

        // The safe cast gives null both when the extra is absent and when it holds another
        // Parcelable type, and either case ends onCreate here.
        val avatarSelectedInfo = intent.getParcelableExtra<Parcelable>("avatarSelectedInfo") as? AiAvatarSelectInfo
        if (avatarSelectedInfo == null) {
            Logger3.i("avatarSelectedInfo is null")
            return
        }

        // The intent must carry this extra; a missing value makes the cast throw, and the element
        // type is not checked at runtime.
        val initScriptInfoList =
            intent.getSerializableExtra("initScriptInfoList") as ArrayList<InitScriptInfo>
        // Optional: a null value is passed on unchanged to startBackgroundCreation.
        val bgParams = intent.getParcelableExtra<Parcelable>("bgParams") as? AiAvatarBgCreationParams

        // Resolve the view model under its default key
        val viewModelLookup = ViewModelLookup(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val kotlinClass = AiAvatarViewModel::class
        // qualifiedName is null only for local or anonymous classes, which cannot be keyed this
        // way.
        val qualifiedName = kotlinClass.qualifiedName
        if (qualifiedName == null) {
            Logger3.i("Local and anonymous classes can not be ViewModels")
            return
        }
        // The key follows ViewModelProvider's default-key format, so class-based lookups in this
        // activity's store share this instance.
        val viewModel = viewModelLookup.getViewModel(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
            kotlinClass
        ) as AiAvatarViewModel
        // toList copies the ArrayList into a read-only list before handing it over.
        viewModel.delegate.startBackgroundCreation(avatarSelectedInfo, initScriptInfoList.toList(), bgParams)

        // Set the content using ComposeActivityHelper
        ComposeActivityHelper.setComposeContent(this) {
            TranslatedScriptContent()
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
