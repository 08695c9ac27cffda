/*
 * Opens the talking-photo video preview: it styles the system bars, reads the task's extras,
 * records a page visit, hands the extras to AdViewModel's state and then sets the Compose content
 * to VideoPreviewScreen. The steps run in that order. A missing dbId or taskId, or a class without
 * a qualified name, logs an error and returns before any later step, and no content is set. The
 * styleMode and generateMode extras are read as Serializable and cast with as?, so a value of
 * another type becomes null.
 */
package com.rennovel.vlogger.android.talkingphoto.videopreview.view

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoPreviewPageVisit
import unnamed.AdViewModel
import unnamed.Analytics2
import unnamed.AvatarPresets
import unnamed.AvatarStyleMode
import unnamed.ComposeActivityHelper
import unnamed.ErrorReporter2
import unnamed.GenerateMode
import unnamed.StringListAnnotation
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.ViewModelResolver

@StringListAnnotation("talking_photo_video_preview")
class TalkingPhotoVideoPreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }

        val styleMode = intent.getSerializableExtra("styleMode") as? AvatarStyleMode
        val generateMode = intent.getSerializableExtra("generateMode") as? GenerateMode
        val dbId = intent.getStringExtra("dbId")
            ?: run { ErrorReporter2.logError("dbId is required"); return }
        val taskId = intent.getStringExtra("taskId")
            ?: run { ErrorReporter2.logError("taskId is required"); return }
        // Absent URLs become empty strings, so report always receives non-null text.
        val previewUrl = intent.getStringExtra("previewUrl").orEmpty()
        val downloadUrl = intent.getStringExtra("downloadUrl").orEmpty()


        // The !! throws NullPointerException when generateMode is absent or not a GenerateMode;
        // styleMode may stay null.
        val presetKey = AvatarPresets.presetKey(styleMode, generateMode!!)
        val pageVisit = TalkingPhotoPreviewPageVisit(taskId, presetKey)
        AnalyticsLogger.logVisit(pageVisit)
        // The same visit object goes to both analytics sinks.
        Analytics2.sendEvent(pageVisit, TalkingPhotoPreviewPageVisit::class.java)


        // Looks the view model up under the default provider key of its class
        val provider = ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val modelClass = AdViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: run { ErrorReporter2.logError("Local and anonymous classes can not be ViewModels"); return }
        val viewModel = provider.resolve("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass)
        viewModel.state.report(styleMode, generateMode, dbId, taskId, previewUrl, downloadUrl)

        ComposeActivityHelper.setComposeContent(this) {
            VideoPreviewScreen()
        }
    }

}
