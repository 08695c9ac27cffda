/*
 * Opens the AI cover home screen in Compose, resolving the entry source from the intent and
 * logging it before the content is set.
 */
package com.rennovel.vlogger.android.aicover

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.AiCoverEntrySource
import unnamed.AiCoverScreenContent
import unnamed.AppLogger
import unnamed.ComposableLambdaInstance
import unnamed.ComposeActivityHelper
import unnamed.LogCategory
import unnamed.SystemBarsHelper
import unnamed.SystemCompat

public class AiCoverActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    SystemBarsHelper.setSystemBarsPadding(this)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SystemCompat.disableNavigationBarContrastEnforcement(window)
    }
    val entrySource = intent.getStringExtra("extra_entry_source")
    // Matches the extra against each AiCoverEntrySource value. A missing extra, or one that
    // matches no entry such as "unknown", falls back to HOME_GRID.
    val resolvedEntrySource = entrySource?.let { target ->
      AiCoverEntrySource.entries.firstOrNull { source -> source.value == target }
    } ?: AiCoverEntrySource.HOME_GRID
    // selectedTab is logged as pending at this point in every launch.
    AppLogger.logf(LogCategory.App, "📊 AiCoverHome: activity_start entrySource=%s selectedTab=pending", resolvedEntrySource.value)
    val content = AiCoverScreenContent(resolvedEntrySource, this, 1.toByte())
    ComposeActivityHelper.setContent(this, ComposableLambdaInstance(90851669, content, true))
  }
}
