/*
 * Hosts the AI copy screen. Two activity-result launchers are registered when the object is
 * constructed, and onCreate turns the rewrite extras into flags and entry sources for
 * AiCopyContentFunction. Registering in field initializers happens before the activity is STARTED,
 * as registerForActivityResult requires.
 */
package com.rennovel.vlogger.android.aicopy

import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ActivityLauncher
import unnamed.AiCopyContentFunction
import unnamed.AiCopyResultCallback
import unnamed.AnalyticsImpl
import unnamed.ComposableLambdaInstance
import unnamed.ComposeActivityHelper
import unnamed.PendingLaunch
import unnamed.PickerContract
import unnamed.SystemBarsHelper

public class AiCopyActivity : BaseActivity() {
  @JvmField
  public var rewriteSourceLauncherState: PendingLaunch? = null

  @JvmField
  public var rewriteLauncherState: PendingLaunch? = null

  @JvmField
  public val firstResultLauncher: ActivityLauncher = registerForActivityResult(PickerContract(6.toByte()), AiCopyResultCallback(this, 0.toByte()))

  /**
   * Uses the same contract as firstResultLauncher; only the callback's second argument differs.
   */
  @JvmField
  public val secondResultLauncher: ActivityLauncher = registerForActivityResult(PickerContract(6.toByte()), AiCopyResultCallback(this, 1.toByte()))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    SystemBarsHelper.setSystemBarsPadding(this)
    val analytics = AnalyticsImpl(this)
    val sourceText = intent.getStringExtra("extra_rewrite_source_text")
      ?.takeIf { text -> text.isNotBlank() }
    val withImitation = intent.getBooleanExtra("extra_rewrite_with_imitation", false)
    // Any non-blank source text forces the rewrite start: extra_start_on_rewrite set to false with
    // the text "draft" still gives true.
    val shouldStartOnRewrite = intent.getBooleanExtra("extra_start_on_rewrite", false) || sourceText != null
    val homeEntrySource = intent.getStringExtra("extra_home_entry_source") ?: "app_home"
    val rewriteEntrySource = intent.getStringExtra("extra_rewrite_entry_source") ?: "extract_result"
    val content = AiCopyContentFunction(analytics, sourceText, withImitation, shouldStartOnRewrite, this, homeEntrySource, rewriteEntrySource, 1.toByte())
    ComposeActivityHelper.setContent(this, ComposableLambdaInstance(660734223, content, true))
  }
}
