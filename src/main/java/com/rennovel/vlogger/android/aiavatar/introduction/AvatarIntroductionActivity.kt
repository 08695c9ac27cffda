/*
 * Sets up the avatar introduction screen. onCreate prepares the system bars and sets composed
 * content built from this activity. The first onResume launches a coroutine in this activity's
 * lifecycle scope that carries an AvatarDialogLambda bound to the activity.
 */
package com.rennovel.vlogger.android.aiavatar.introduction

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.AvatarDialogLambda
import unnamed.AvatarIntroductionContent
import unnamed.ComposableLambdaHolder
import unnamed.ComposeActivityHelper
import unnamed.CoroutineStarter
import unnamed.LifecycleScopes
import unnamed.SystemBarsHelper
import unnamed.SystemCompat

class AvatarIntroductionActivity : BaseActivity() {

    var itemList: List<*>? = null

    /**
     * Set before the launch, so a later resume, such as returning from another screen, skips it.
     * As a plain field it is not saved, so a recreated activity launches once more.
     */
    var loadStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyEdgeToEdge(this)
        // The guard keeps this call off devices below API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        val content = AvatarIntroductionContent(this, 0.toByte())
        ComposeActivityHelper.setContent(this, ComposableLambdaHolder(742274335, content, true))
    }

    override fun onResume() {
        super.onResume()
        if (loadStarted) {
            return
        }
        loadStarted = true
        CoroutineStarter.launch(LifecycleScopes.lifecycleScopeOf(this), null, AvatarDialogLambda(this, null), 3)
    }

}
