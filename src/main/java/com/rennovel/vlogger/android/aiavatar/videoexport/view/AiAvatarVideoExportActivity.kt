/*
 * Opens the avatar video preview and export screen. It keeps the display awake, reads the record
 * id, task id, URLs, export mode and an optional caption shortcut from the intent, logs a
 * page-visit event, starts the export on the activity-scoped view model and then sets the Compose
 * content. Both ids are required: if either is missing, onCreate returns before logging, starting
 * the export or setting content.
 */
package com.rennovel.vlogger.android.aiavatar.videoexport.view

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import unnamed.AiAvatarVideoExportViewModel
import unnamed.CaptionEditMode
import unnamed.ComposeActivityHelper
import unnamed.ExportMode
import unnamed.Logger3
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.VideoExportContent
import unnamed.ViewModelLookup

class AiAvatarVideoExportActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag belongs to this window, so the screen stays awake only while this activity is
        // shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Apply default window insets and system bar styles
        SystemBarsHelper.applyDefaultBarStyles(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }

        // This value is passed to startExport as vlogScriptUid.
        val dbId = intent.getStringExtra("dbId")
        if (dbId == null) {
            Logger3.i("dbId is required")
            return
        }

        val taskId = intent.getStringExtra("taskId")
        if (taskId == null) {
            Logger3.i("taskId is required")
            return
        }

        // The thumbnail URL stays nullable, while the preview and download URLs fall back to an
        // empty string.
        val coverUrl = intent.getStringExtra("videoThumbnailUrl")
        val previewVideoUrl = intent.getStringExtra("previewUrl") ?: ""
        val downloadUrl = intent.getStringExtra("downloadUrl") ?: ""

        // A non-null cast: the intent must supply an ExportMode here, or this line throws.
        val mode = intent.getSerializableExtra("mode") as ExportMode

        // The string is matched against the exact enum constant name. Absent or unmatched text,
        // such as a value with different casing, gives null.
        val captionShortcutEntry = intent
            .getStringExtra("shortcutEntry")
            ?.let { selectStr ->
                CaptionEditMode.entries.find { it.name == selectStr }
            }

        // BI 埋点
        AnalyticsLogger.logEvent(Event.AIAvatarVideoPreviewPageVisit)

        // Resolve the view model under its default key
        val viewModelLookup = ViewModelLookup(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val kotlinClass = AiAvatarVideoExportViewModel::class
        val qualifiedName = kotlinClass.qualifiedName
        // Null only for local or anonymous classes; the early return then skips the export and the
        // content.
        if (qualifiedName == null) {
            Logger3.i("Local and anonymous classes can not be ViewModels")
            return
        }
        // The key matches ViewModelProvider's default-key format, so class-based lookups in this
        // store return the same instance.
        val videoCreationViewModel = viewModelLookup.getViewModel(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
            kotlinClass
        ) as AiAvatarVideoExportViewModel

        // The activity itself is passed as the context.
        videoCreationViewModel.delegate.startExport(
            context = this,
            vlogScriptUid = dbId,
            taskId = taskId,
            thumbnailUrl = coverUrl,
            previewVideoUrl = previewVideoUrl,
            downloadUrl = downloadUrl,
            mode = mode,
            captionShortcutEntry = captionShortcutEntry,
        )

        // Set the content using ComposeActivityHelper
        ComposeActivityHelper.setComposeContent(this) {
            VideoExportContent()
        }
    }

    companion object
}
