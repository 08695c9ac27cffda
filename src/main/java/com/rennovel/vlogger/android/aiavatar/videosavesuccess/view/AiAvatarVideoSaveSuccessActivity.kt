/*
 * Shows a Compose screen for a local video file. localVideoPath is required, and when it is
 * missing Checks.fail is called and onCreate returns without content. Otherwise the activity and
 * the path go to AiAvatarVideoSaveSuccessContent, wrapped in ComposableLambdaInstance.
 */
package com.rennovel.vlogger.android.aiavatar.videosavesuccess.view

import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.AiAvatarVideoSaveSuccessContent
import unnamed.Checks
import unnamed.ComposableLambdaInstance
import unnamed.ComposeActivityHelper
import unnamed.PageName
import unnamed.SystemBarsHelper

@PageName("ai_avatar_video_save_success")
public class AiAvatarVideoSaveSuccessActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    SystemBarsHelper.setSystemBarsPadding(this)
    val localVideoPath = intent.getStringExtra("localVideoPath")
    if (localVideoPath == null) {
      Checks.fail("localVideoPath must be provided")
      return
    }
    val content = AiAvatarVideoSaveSuccessContent(this, localVideoPath, 8.toByte())
    ComposeActivityHelper.setContent(this, ComposableLambdaInstance(2002143763, content, true))
  }
}
