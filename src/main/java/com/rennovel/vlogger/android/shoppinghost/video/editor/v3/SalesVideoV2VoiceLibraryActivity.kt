/*
 * Opens the voice library with a slide-in-from-bottom animation. It reads an optional starting
 * voice id, group name and speed from the intent and passes them, with the activity, to the
 * Compose voice timbre content.
 */
package com.rennovel.vlogger.android.shoppinghost.video.editor.v3

import android.os.Bundle
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ComposeActivityHelper
import unnamed.SystemBarsHelper
import unnamed.VoiceTimbreDialogContent

/**
 * 声音库Activity
 */
class SalesVideoV2VoiceLibraryActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Configure status bar appearance if needed
    SystemBarsHelper.applyDefaultBarStyles(this)

    val initialVoiceId = intent.getStringExtra("extra_initial_voice_id")
    val initialGroupName = intent.getStringExtra("extra_initial_group_name")
    // getFloatExtra cannot return null, so NaN marks a missing speed. A missing extra yields NaN
    // and becomes null on the next line, which the content receives as no initial speed.
    val initialSpeedFloat = intent.getFloatExtra("extra_initial_speed", Float.NaN)
    val initialSpeed = if (initialSpeedFloat.isNaN()) null else initialSpeedFloat

    // 页面动效：底入
    overridePendingTransition(R.anim.slide_in_bottom, 0)

    ComposeActivityHelper.setComposeContent(this) {
      VoiceTimbreDialogContent(
          initialVoiceId = initialVoiceId,
          activity = this@SalesVideoV2VoiceLibraryActivity,
          initialGroupName = initialGroupName,
          initialSpeed = initialSpeed)
    }
  }
}
