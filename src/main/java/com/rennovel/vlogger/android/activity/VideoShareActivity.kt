/*
 * Counts how often the share screen is opened for the signed-in user and shows it through Compose.
 * The counter key joins the user id with VIDEO_EXPORT_TIMES; a null user makes the id part the
 * text "null".
 */
package com.rennovel.vlogger.android.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import com.rennovel.vlogger.android.util.Constant
import unnamed.AuthManager
import unnamed.MmkvPrefs
import unnamed.SystemBarsHelper
import unnamed.VideoShareLayout

class VideoShareActivity : BaseActivity() {
    override fun getViewName() = "VideoShareView"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val currentUser = AuthManager.currentUser
        val userKey =
            "${currentUser?.userId}/${Constant.Key.VIDEO_EXPORT_TIMES}"
        // The stored count is read with a default of 0 and written back plus one, so the first
        // visit stores 1 and the next stores 2.
        MmkvPrefs.putMmkvValue(
            userKey,
            MmkvPrefs.getMmkvValue(userKey, DEFAULT_INDEX).plus(1)
        )

        setContent {
            VideoShareLayout(this@VideoShareActivity)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
