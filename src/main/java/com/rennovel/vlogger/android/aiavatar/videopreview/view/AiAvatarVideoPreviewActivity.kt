/*
 * Opens the AI avatar video preview page: it reads the launch extras and stops early when a
 * required id is missing. It then logs a page visit, fetches AiAvatarVideoPreviewViewModel from
 * the activity's viewModelStore and hands every extra to its controller. The controller is
 * initialized before setContent, so the composables start from the intent's values.
 */
package com.rennovel.vlogger.android.aiavatar.videopreview.view

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import unnamed.AiAvatarVideoPreviewComposables
import unnamed.AiAvatarVideoPreviewViewModel
import unnamed.Checks
import unnamed.ComposeActivityHelper
import unnamed.PageName
import unnamed.ScopedViewModelProvider
import unnamed.SystemBarsHelper
import unnamed.SystemCompat

/**
 * AI Avatar video preview page.
 */
@PageName("ai_avatar_video_preview")
public class AiAvatarVideoPreviewActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    SystemBarsHelper.setSystemBarsPadding(this)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SystemCompat.disableNavigationBarContrastEnforcement(window)
    }
    // dbId and taskId are the only required extras. When either is missing, Checks.fail is called
    // and onCreate returns before any content is set.
    val dbId = intent.getStringExtra("dbId")
    if (dbId == null) {
      Checks.fail("dbId is required")
      return
    }
    val taskId = intent.getStringExtra("taskId")
    if (taskId == null) {
      Checks.fail("taskId is required")
      return
    }
    val videoThumbnailUrl = intent.getStringExtra("videoThumbnailUrl")
    val previewUrl = intent.getStringExtra("previewUrl")
    // Missing extras fall back to defaults: downloadUrl to an empty string, videoType to
    // "AI_AVATAR" and canRetry to false. The thumbnail, preview URL, background status and error
    // code stay nullable.
    val downloadUrl = intent.getStringExtra("downloadUrl") ?: ""
    val videoType = intent.getStringExtra("videoType") ?: "AI_AVATAR"
    val canRetry = intent.getBooleanExtra("canRetry", false)
    val bgReplacementStatus = intent.getStringExtra("bgReplacementStatus")
    val errorCode = intent.getStringExtra("errorCode")
    // The visit is logged only after both ids are present, so a launch missing either id records
    // no visit.
    AnalyticsLogger.logEvent(Event.AIAvatarVideoPreviewPageVisit)
    val provider = ScopedViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
    val modelClass = AiAvatarVideoPreviewViewModel::class
    val qualifiedName = modelClass.qualifiedName
    if (qualifiedName == null) {
      Checks.fail("Local and anonymous classes can not be ViewModels")
      return
    }
    // The key is the AndroidX default-key prefix plus the class's qualified name, so this
    // viewModelStore keeps one instance per class.
    val viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass) as AiAvatarVideoPreviewViewModel
    viewModel.controller.initialize(dbId, taskId, videoThumbnailUrl, previewUrl, downloadUrl, videoType, canRetry, bgReplacementStatus, errorCode)
    ComposeActivityHelper.setContent(this, AiAvatarVideoPreviewComposables.content)
  }
}
