/*
 * Shows the AI cover loading screen for one project and image task. The activity adds itself to
 * AiCoverActivityTracker.activities in onCreate and removes itself in onDestroy, so the shared
 * list holds each live instance. When either id is missing, it logs and finishes instead of
 * setting content.
 */
package com.rennovel.vlogger.android.aicover

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.AiCoverActivityTracker
import unnamed.AiCoverLoadingLambda
import unnamed.AiCoverLoadingRoutePayload
import unnamed.AiCoverRouteParsers
import unnamed.AppLogger
import unnamed.ComposableLambdaInstance
import unnamed.ComposeActivityHelper
import unnamed.LogCategory
import unnamed.SystemBarsHelper
import unnamed.SystemCompat

public class AiCoverLoadingActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Added before the payload check, so even an instance that finishes at once stays in the list
    // until onDestroy removes it.
    AiCoverActivityTracker.activities.add(this)
    SystemBarsHelper.setSystemBarsPadding(this)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SystemCompat.disableNavigationBarContrastEnforcement(window)
    }
    val launchIntent = intent
    val projectId = launchIntent.getStringExtra("extra_ai_cover_loading_project_id")
    val imageTaskId = launchIntent.getStringExtra("extra_ai_cover_loading_image_task_id")
    // Both ids must be non-null and non-blank, and the entry source is parsed only when they are.
    val payload = if (!projectId.isNullOrBlank() && !imageTaskId.isNullOrBlank()) {
      AiCoverLoadingRoutePayload(projectId, imageTaskId, AiCoverRouteParsers.parseEntrySource(launchIntent.getStringExtra("extra_ai_cover_loading_entry_source")))
    } else {
      null
    }
    if (payload == null) {
      AppLogger.log(LogCategory.App, "📊 AiCoverLoading: missing payload, finish")
      finish()
      return
    }
    val content = AiCoverLoadingLambda(payload, this, 0.toByte())
    ComposeActivityHelper.setContent(this, ComposableLambdaInstance(548690295, content, true))
  }

  override fun onDestroy() {
    AiCoverActivityTracker.activities.remove(this)
    super.onDestroy()
  }
}
