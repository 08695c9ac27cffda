/*
 * Hosts the talking photo audio preview in Compose. start packs four values into the intent, and
 * onCreate only prepares the window and shows TalkingPhotoComposables3.Content. The extras are the
 * screen's only input, so the keys written in start must match the ones the screen reads.
 */
package com.rennovel.vlogger.android.talkingphoto.audiopreview.views

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoAudioSelectInfo
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoImageSelectInfo
import java.io.Serializable
import unnamed.SystemCompat
import unnamed.TalkingPhotoComposables3

/**
 * Plays back the audio the user chose for a talking photo before it is generated with that audio.
 * The screen is TalkingPhotoComposables3.Content; what it shows comes in the extras [start] puts:
 * the photo, the preview and audio settings the photo was set up with, and the chosen audio.
 */
class TalkingPhotoAudioPreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge to edge is turned on before setContent, so the screen lays out behind the system
        // bars from its first frame.
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The navigation bar contrast call is made only on Android 10 (API 29) and above.
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        setContent {
            TalkingPhotoComposables3.Content(0, currentComposer)
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            imageSelectInfo: TalkingPhotoImageSelectInfo,
            previewConfig: Serializable,
            audioConfig: Serializable?,
            audioSelectInfo: TalkingPhotoAudioSelectInfo,
        ) {
            // The keys are plain strings shared with the screen. audioConfig may be null and is
            // then stored as a null extra under its key.
            val intent = Intent(context, TalkingPhotoAudioPreviewActivity::class.java)
                .putExtra("imageSelectInfo", imageSelectInfo)
                .putExtra("previewConfig", previewConfig)
                .putExtra("audioConfig", audioConfig)
                .putExtra("audioSelectInfo", audioSelectInfo)
            context.startActivity(intent)
        }
    }
}
