/*
 * Shows the voice sample authorisation screen with Compose, drawn edge to edge, and passes the
 * screen function the expanded flag, a back handler and the default screen state.
 */
package com.rennovel.vlogger.android.voicesample

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.MultiTaskRunner
import unnamed.ParcelReader
import unnamed.SystemCompat
import unnamed.VoiceSampleAuthStateDefaults

/**
 * The voice sample authorization page: what granting it means, and the switch to grant or withdraw
 * it. "voice_sample_auth_pre_expanded" opens the details expanded. Back closes the page
 * (MultiTaskRunner kind 24).
 */
class VoiceSampleAuthActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The navigation bar contrast setting exists only from Android 10 (Q), so older versions
        // skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        // Without the extra, the details start collapsed.
        val preExpanded = intent.getBooleanExtra("voice_sample_auth_pre_expanded", false)
        val onBack = MultiTaskRunner(24.toByte(), this)
        setContent {
            ParcelReader.showAuthScreen(preExpanded, onBack, VoiceSampleAuthStateDefaults.defaultState, currentComposer, 0)
        }
    }
}
