/*
 * Shows the AI cover history screen: after applying system-bar padding, it sets
 * AiCoverHistoryContent, built from the activity, as the Compose content. It reads no intent
 * extras.
 */
package com.rennovel.vlogger.android.aicover

import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.AiCoverHistoryContent
import unnamed.ComposableLambdaInstance
import unnamed.ComposeActivityHelper
import unnamed.SystemBarsHelper

public class AiCoverHistoryActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    SystemBarsHelper.setSystemBarsPadding(this)
    val content = AiCoverHistoryContent(this, 1.toByte())
    ComposeActivityHelper.setContent(this, ComposableLambdaInstance(-1223892361, content, true))
  }
}
