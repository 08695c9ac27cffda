/*
 * Hosts the talking photo generate mode screen in Compose. launch puts the media type and the
 * chosen photo into the intent. onCreate only prepares the window and shows
 * ComposeUiHelpers.TalkingPhotoModeSelectHost.
 */
package com.rennovel.vlogger.android.talkingphoto.selectgeneratemode.views

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoImageSelectInfo
import unnamed.ComposeUiHelpers
import unnamed.MediaType2
import unnamed.SystemCompat

/**
 * The second step of a talking photo: the chosen photo and the ways to make it talk (fast, vivid,
 * flagship). The screen is ComposeUiHelpers.TalkingPhotoModeSelectHost; the photo and its style
 * come in the "imageSelectInfo" and "mediaType" extras ([launch]).
 */
class TalkingPhotoGenerateModeSelectActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge to edge is set before setContent, so the host lays out under the system bars from
        // the start.
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        setContent {
            ComposeUiHelpers.TalkingPhotoModeSelectHost(0, currentComposer)
        }
    }

    companion object {
        fun launch(context: Context, mediaType: MediaType2, imageSelectInfo: TalkingPhotoImageSelectInfo) {
            val intent = Intent(context, TalkingPhotoGenerateModeSelectActivity::class.java)
                .putExtra("mediaType", mediaType)
                .putExtra("imageSelectInfo", imageSelectInfo)
            context.startActivity(intent)
        }
    }
}
