/*
 * Hosts the AI model initialization screen in Compose. Five lazily computed values come from
 * AiModelInitArgsLambda with indexes 0 to 4. In onDestroy, two of them and finishedWithResult
 * decide whether to report a cancelled result or reset CameraActivity's launch state.
 */
package com.rennovel.vlogger.android.activity

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.AiModelInitArgsLambda
import unnamed.AiModelInitLambda
import unnamed.ComposeActivityHelper
import unnamed.ComposableLambda2
import unnamed.ModelType
import unnamed.SystemBarsHelper
import unnamed.SystemCompat

class AiModelInitializationActivity : AppCompatActivity() {

    val stepOneState = lazy(AiModelInitArgsLambda(this, 0))

    val modelTypeState = lazy(AiModelInitArgsLambda(this, 1))

    val stepThreeState = lazy(AiModelInitArgsLambda(this, 2))

    val stepFourState = lazy(AiModelInitArgsLambda(this, 3))

    val resultSuccessState = lazy(AiModelInitArgsLambda(this, 4))

    /**
     * Read only in onDestroy, where false means the activity is ending without having produced its
     * result.
     */
    var finishedWithResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        // The navigation bar contrast call is only made on Android 10 (Q) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        val dt = AiModelInitLambda(this, 0)
        ComposeActivityHelper.setComposeContent(this, ComposableLambda2(1159560223, dt, true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading .value forces the lazy initializer if it has not run yet. This branch needs
        // resultSuccessState true and the camera reset below needs it false, so at most one of the
        // two runs per destroy.
        if (resultSuccessState.value as Boolean && finishedWithResult.not()) {
            setResult(RESULT_CANCELED)
        }
        // Leaving the camera flow without a result resets the camera launch state
        if (modelTypeState.value as ModelType == ModelType.Camera && !finishedWithResult && !(resultSuccessState.value as Boolean)) {
            // Both the in-progress flag and the open-activities collection are reset together, so
            // a later camera launch starts from a clean state.
            CameraActivity.launchInProgress = false
            CameraActivity.openActivities.clear()
        }
    }
}
