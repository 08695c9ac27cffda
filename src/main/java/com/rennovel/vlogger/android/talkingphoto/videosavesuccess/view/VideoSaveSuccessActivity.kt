/*
 * Opens the screen shown after a video is saved: it styles the system bars, requires the
 * localVideoPath extra, reads which page sent the user, and passes both with the activity itself
 * to VideoSaveSuccessScreen. Without localVideoPath it logs an error and returns before setting
 * content.
 */
package com.rennovel.vlogger.android.talkingphoto.videosavesuccess.view

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ComposeActivityHelper
import unnamed.ErrorReporter2
import unnamed.StringListAnnotation
import unnamed.SystemBarsHelper
import unnamed.SystemCompat

@StringListAnnotation("talking_photo_save_success")
class VideoSaveSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }

        val localVideoPath = intent.getStringExtra("localVideoPath") ?: run {
            ErrorReporter2.logError("localVideoPath must be provided"); return
        }
        // Must be a PageSource constant name such as "TalkingPhoto"; an absent extra throws at !!,
        // and any other text makes valueOf throw IllegalArgumentException.
        val pageSource =
            intent.getStringExtra("pageSource")!!.let { PageSource.valueOf(it) }

        ComposeActivityHelper.setComposeContent(this) {
            VideoSaveSuccessScreen(
                localVideoPath = localVideoPath,
                activity = this@VideoSaveSuccessActivity,
                pageSource = pageSource
            )
        }
    }

}
