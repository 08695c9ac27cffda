/*
 * Opens the AI avatar detail screen from its launch extras. It reads the display flags, start
 * index and origin page, may report a preview-page visit, passes the avatar list to an
 * activity-scoped player delegate, and then composes AvatarDetailRoute with the remaining values.
 */
package com.rennovel.vlogger.android.aiavatar.avatardetail.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.ViewModelProvider

import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase
import com.rennovel.vlogger.android.bi.AIAvatarPreviewPageVisit
import com.rennovel.vlogger.android.bi.AnalyticsLogger

import unnamed.AiAvatarPlayerDelegate
import unnamed.BiEventReporter
import unnamed.ComposeActivityHelper
import unnamed.applyDefaultBarStyles
import unnamed.disableNavBarContrastEnforcement

class AiAvatarDetailActivity : BaseActivity() {

    companion object {
        /**
         * Start index used when the launching intent carries no "index" extra.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyDefaultBarStyles()
        // The navigation bar contrast call is made only on Android 10 (API 29) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.disableNavBarContrastEnforcement()
        }

        val title = intent.getStringExtra("title") ?: ""
        val collectible = intent.getBooleanExtra("collectible", false)
        val canSwitchAspectRatio = intent.getBooleanExtra("canSwitchAspectRatio", false)
        val index = intent.getIntExtra("index", DEFAULT_INDEX)
        // A "from" extra is required: without it the non-null assertion throws, and a value of
        // another type fails the cast.
        val from = intent.getSerializableExtra("from")!! as AiAvatarDetailUseCase.FromPage
        val scripts = intent.getParcelableArrayListExtra<Parcelable>("avatarList") ?: emptyList()
        val biSourcePage = intent.getStringExtra("biSourcePage")
        // The visit is reported only when a source page is given, and it goes to both
        // AnalyticsLogger and BiEventReporter.
        if (biSourcePage != null) {
            val event = AIAvatarPreviewPageVisit(biSourcePage)
            AnalyticsLogger.track(event)
            BiEventReporter.sendEvent(event, AIAvatarPreviewPageVisit::class.java)
        }
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(AiAvatarPlayerDelegate::class.java)
            .setScripts(scripts = scripts)
        ComposeActivityHelper.setComposeContent(this) {
            AvatarDetailRoute(
                title = title,
                collectible = collectible,
                canSwitchAspectRatio = canSwitchAspectRatio,
                initIndex = index,
                from = from
            )
        }
    }

}
