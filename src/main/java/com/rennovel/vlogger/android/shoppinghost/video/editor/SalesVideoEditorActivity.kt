/*
 * Hosts the sales video editor screen: on creation it styles the system bars, reads a v3 flag from
 * the intent, picks an analytics id from that flag, and logs one page-visit event to two analytics
 * sinks. It then passes the flag to the Compose editor content.
 */
package com.rennovel.vlogger.android.shoppinghost.video.editor

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.EventWithPageSource
import unnamed.BiEventReporter
import unnamed.ComposeActivityHelper
import unnamed.EventFactory
import unnamed.SystemBarsHelper
import unnamed.SystemCompat

class SalesVideoEditorActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    SystemBarsHelper.applyDefaultBarStyles(this)
    // The version check keeps this call off devices below Android Q (API 29).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SystemCompat.disableNavBarContrastEnforcement(window)
    }

    // A missing extra reads as false, which selects the "sale_avatar" id.
    val avatarV3Enabled = intent.getBooleanExtra("v3_enabled", false)

    val aid = if (avatarV3Enabled) "sale_avatar_v2" else "sale_avatar"

    // Add page visit event
    val source = EventFactory.create(Event.AudioAddPageVisit, aid)
    AnalyticsLogger.log(source)
    BiEventReporter.sendEvent(source, EventWithPageSource::class.java)

    ComposeActivityHelper.setComposeContent(this) {
      SalesVideoEditorContent(avatarV3Enabled = avatarV3Enabled, videoContext = this)
    }
  }
}
