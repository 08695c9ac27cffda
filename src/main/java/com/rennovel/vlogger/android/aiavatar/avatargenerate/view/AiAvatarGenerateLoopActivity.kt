/*
 * Restarts AI avatar generation for an existing avatar. The intent must carry "avatarId" and the
 * parcelable "retryInfo"; if either is missing, onCreate reports it through
 * Logger3.illegalArgument and leaves before touching the view model. With both present, the
 * "videoFrom" listener is read and the three values go to the use case of
 * AiAvatarGenerateViewModel, fetched under its default key. After that,
 * TalkingPhotoComposables.generateLoopContent is passed to ur3.a.
 */
package com.rennovel.vlogger.android.aiavatar.avatargenerate.view

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.aiavatar.avatargenerate.usecase.AiAvatarGenerateLoopUseCase.AiAvatarGenerateRetryRequest
import unnamed.AiAvatarGenerateListener
import unnamed.AiAvatarGenerateViewModel
import unnamed.Logger3
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.TalkingPhotoComposables
import unnamed.ur3
import unnamed.zxc

class AiAvatarGenerateLoopActivity : BaseActivity() {
  companion object {
    const val DEFAULT_VALUE =  0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    SystemBarsHelper.applyDefaultBarStyles(this)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SystemCompat.disableNavBarContrastEnforcement(window)
    }
    val avatarId = intent.getStringExtra("avatarId") ?: run {
      Logger3.illegalArgument("avatarId is required")
      return
    }
    val retryInfo = intent.getParcelableExtra<AiAvatarGenerateRetryRequest>("retryInfo") ?: run {
      Logger3.illegalArgument("retryInfo is required")
      return
    }
    // This is read only after both required extras check out. The cast throws if "videoFrom" is
    // missing or of another type.
    val listener = intent.getSerializableExtra("videoFrom") as AiAvatarGenerateListener
    // Resolves the view model under its default key
    val viewModelProvider = zxc(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
    val viewModelClass = AiAvatarGenerateViewModel::class
    val qualifiedName = viewModelClass.qualifiedName
    if (qualifiedName != null) {
      (viewModelProvider.f("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", viewModelClass) as AiAvatarGenerateViewModel)
        .useCase.retryAiAvatarGeneration(avatarId, retryInfo, listener)
      // This runs only after the retry call has been issued on the use case.
      ur3.a(this, TalkingPhotoComposables.generateLoopContent)
      return
    }
    Logger3.illegalArgument("Local and anonymous classes can not be ViewModels")
  }
}
