/*
 * Opens the AI avatar preview page. It first styles the system bars, then logs a page-visit event
 * to both AnalyticsLogger and BiEventReporter, with the source page taken from the intent. The
 * "videoFrom" listener from the intent is set on the use case of the DelegatingMediaController
 * view model. The listener is then wrapped, with a zero byte, in AiAvatarGenerateContent for
 * ur3.a. onResume resolves the same view model by the same key and calls onStop on it.
 */
package com.rennovel.vlogger.android.aiavatar.avatargenerate.view

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.bi.AIAvatarRecordPreviewPageVisit
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import unnamed.AiAvatarGenerateContent
import unnamed.AiAvatarGenerateListener
import unnamed.BiEventReporter
import unnamed.DelegatingMediaController
import unnamed.Logger3
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.rs3
import unnamed.ur3
import unnamed.zxc

/**
 * 带预览页的生成逻辑
 */
class AiAvatarGenerateActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE =  0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        // A missing "sourcePage" extra falls back to "AIAvatarVideoPage", so the event always
        // carries a source.
        val sourcePage = intent.getStringExtra("sourcePage") ?: "AIAvatarVideoPage"
        val event = AIAvatarRecordPreviewPageVisit(sourcePage)
        AnalyticsLogger.logEvent(event)
        BiEventReporter.sendEvent(event, AIAvatarRecordPreviewPageVisit::class.java)

        // The cast throws if "videoFrom" is absent or is not an AiAvatarGenerateListener, so
        // callers must put it in the intent.
        val listener = intent.getSerializableExtra("videoFrom") as AiAvatarGenerateListener
        // Resolves the view model under its default key
        val viewModelProvider = zxc(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val viewModelClass = DelegatingMediaController::class
        val qualifiedName = viewModelClass.qualifiedName
        // qualifiedName is null only for local or anonymous classes. For this named class the
        // branch runs and returns, so the error report below is not reached.
        if (qualifiedName != null) {
            (viewModelProvider.f("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", viewModelClass) as DelegatingMediaController)
                .useCase.setListener(listener)
            ur3.a(this, rs3(1515275650, AiAvatarGenerateContent(listener, 0.toByte()), true))
            return
        }
        Logger3.illegalArgument("Local and anonymous classes can not be ViewModels")
    }

    override fun onResume() {
        super.onResume()
        val viewModelProvider = zxc(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val viewModelClass = DelegatingMediaController::class
        val qualifiedName = viewModelClass.qualifiedName
        if (qualifiedName != null) {
            (viewModelProvider.f("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", viewModelClass) as DelegatingMediaController)
                .onStop()
            return
        }
        Logger3.illegalArgument("Local and anonymous classes can not be ViewModels")
    }
}
