/*
 * Hosts the talking photo image picker in Compose. It takes no intent extras; onCreate only sets
 * up the window and shows TalkingPhotoScreen.
 */
package com.rennovel.vlogger.android.talkingphoto.imageselect.views

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.SystemCompat
import unnamed.TalkingPhotoScreen

/**
 * The first step of a talking photo: pick the photo (a built-in one or one from the gallery) and its
 * style. The screen is [TalkingPhotoScreen]; a photo that passes its checks opens the generate
 * mode selection.
 */
class TalkingPhotoImageSelectActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge to edge comes before setContent, so the first frame is already laid out under the
        // system bars.
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This call is made only from Android 10 (API 29) on.
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        setContent {
            TalkingPhotoScreen()
        }
    }
}
