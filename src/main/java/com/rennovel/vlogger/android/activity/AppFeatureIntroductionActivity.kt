/*
 * Shows the feature introduction screen in Compose. It applies the default bar styles and, on
 * Android 10 and later, turns off navigation bar contrast enforcement. It then logs a welcome page
 * visit before setting content built from AppFeatureIntroLambda.
 */
package com.rennovel.vlogger.android.activity

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import unnamed.AppFeatureIntroLambda
import unnamed.ComposeActivityHelper
import unnamed.ComposableLambda2
import unnamed.SystemBarsHelper
import unnamed.SystemCompat

class AppFeatureIntroductionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        // This is logged in onCreate, so it fires again each time the activity is recreated, such
        // as after a rotation.
        AnalyticsLogger.log(Event.AiPaiWelcomePageVisit)
        val dt = AppFeatureIntroLambda(this, 0)
        ComposeActivityHelper.setComposeContent(this, ComposableLambda2(234132089, dt, true))
    }
}
