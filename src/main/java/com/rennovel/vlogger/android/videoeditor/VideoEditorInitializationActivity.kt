/*
 * Shows the video editor screen. onCreate applies the default system bar styles and, on API 29 and
 * later, turns off navigation bar contrast enforcement for the window. It then logs that resources
 * are loading and sets Compose content that renders VideoEditorContentLambda with this activity's
 * presenter.
 */
package com.rennovel.vlogger.android.videoeditor

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.ComposeActivityHelper
import unnamed.LogCategory
import unnamed.Logger
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.VideoEditorContentLambda
import unnamed.VideoEditorInitFunction

/**
 * 视频编辑器初始化Activity
 */
class VideoEditorInitializationActivity : AppCompatActivity() {

    /**
     * Built on first access. Its only reader is the content lambda set in onCreate, so it is never
     * created before onCreate runs.
     */
    private val presenter by lazy {
        VideoEditorInitFunction(this)
    }

    /**
     * 创建初始化Activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemBarsHelper.applyDefaultBarStyles(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }

        Logger.log(LogCategory.Debug, "video editor Resource is loading.")
        
        ComposeActivityHelper.setComposeContent(
            activity = this
        ) {
            VideoEditorContentLambda(
                presenter = presenter,
            )
        }
    }
}
