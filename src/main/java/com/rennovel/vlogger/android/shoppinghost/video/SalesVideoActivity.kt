/*
 * Picks one of two Compose screens in onCreate. If the intent carries a preview database id, the
 * remaining preview extras are read into SalesVideoPreviewArgs and the preview screen is shown.
 * Otherwise the entry screen is shown. System bar styling is applied before any content is set.
 */
package com.rennovel.vlogger.android.shoppinghost.video

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ComposeActivityHelper
import unnamed.JsonFormat
import unnamed.SalesVideoPreviewArgs
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.VideoEntity

class SalesVideoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this@SalesVideoActivity)
        // The navigation bar contrast call is made only on API 29 (Q) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }

        // Only the presence of this extra decides which screen is shown. The other preview extras
        // are read only in this branch.
        val previewDbId = intent.getStringExtra("sv_preview_db_id")
        if (previewDbId != null) {
            // A missing task id or download url becomes an empty string, while previewUrl stays
            // nullable.
            val previewTaskId = intent.getStringExtra("sv_preview_task_id").orEmpty()
            val previewUrl = intent.getStringExtra("sv_preview_url")
            val previewDownloadUrl = intent.getStringExtra("sv_preview_download_url").orEmpty()
            // Falls back to version 1 when the extra is absent.
            val currentVersion = intent.getIntExtra("sv_preview_version", 1)
            val anchorVideo = intent.getStringExtra("sv_sale_anchor_video_arg")
                ?.let { argJson ->
                    runCatching {
                        JsonFormat.Default.decodeFromString(VideoEntity.serializer(), argJson)
                    }.getOrNull()
                }
            val previewArgs = SalesVideoPreviewArgs(
                previewDbId = previewDbId,
                previewTaskId = previewTaskId,
                previewUrl = previewUrl,
                previewDownloadUrl = previewDownloadUrl,
                anchorVideo = anchorVideo,
                currentVersion = currentVersion
            )
            ComposeActivityHelper.setComposeContent(this@SalesVideoActivity) {
                SalesVideoPreviewScreen(
                    args = previewArgs
                )
            }
        } else {
            ComposeActivityHelper.setComposeContent(this@SalesVideoActivity) {
                SalesVideoEntryScreen()
            }
        }
    }

}
