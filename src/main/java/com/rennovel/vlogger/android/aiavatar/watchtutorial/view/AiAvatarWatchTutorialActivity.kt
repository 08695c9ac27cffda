/*
 * Shows a tutorial video screen in Compose, built from the videoSource and sourcePage extras,
 * after applying system-bar padding and, on API 29 and later, turning off navigation bar contrast
 * enforcement.
 */
package com.rennovel.vlogger.android.aiavatar.watchtutorial.view

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ComposableLambdaInstance
import unnamed.ComposeActivityHelper
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.TutorialContentLambda
import unnamed.VideoSource

public class AiAvatarWatchTutorialActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    SystemBarsHelper.setSystemBarsPadding(this)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SystemCompat.disableNavigationBarContrastEnforcement(window)
    }
    // The cast is non-null, so callers must put a VideoSource under videoSource; a missing extra
    // or one of another type throws here.
    val videoSource = intent.getSerializableExtra("videoSource") as VideoSource
    val sourcePage = intent.getStringExtra("sourcePage") ?: "AIAvatarVideoPage"
    val content = TutorialContentLambda(videoSource, sourcePage, 0.toByte())
    ComposeActivityHelper.setContent(this, ComposableLambdaInstance(1490790175, content, true))
  }
}
