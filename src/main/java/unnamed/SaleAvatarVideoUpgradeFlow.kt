/*
 * Runs the flow behind the sales avatar video upgrade popup. When the controller says to skip
 * export, it only opens the VIP center. Otherwise it raises isRunning, transcodes, lowers
 * isRunning, saves the output file and opens the AI removal editor when the save yields a proceed
 * result.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.rennovel.vlogger.android.activity.VipCenterActivity
import com.rennovel.vlogger.android.airemoval.AiRemovalEditActivity
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit

class SaleAvatarVideoUpgradeFlow(
    private val exportController: VideoExportController,
    private val context: Context,
) {
    suspend fun run() {
        // On this path nothing is transcoded and isRunning is never emitted.
        if (exportController.shouldSkipExport()) {
            VipCenterActivity.launchVipCenter(
                context = context,
                source = MembershipCenterPageVisit.Source.SaleAvatarVideoUpgradePopupShow
            )
            return
        }

        exportController.isRunning.emit(true)

        // runCatching swallows any transcoding exception, so a failure takes the same early return
        // as a null file.
        kotlin.runCatching { exportController.transcodeVideo(context) }
            .getOrNull()
            .let { outputFile ->
                if (outputFile == null) {
                    exportController.isRunning.emit(false)
                    return
                }
                // isRunning is reset on both branches before saving, so the flag covers
                // transcoding only.
                exportController.isRunning.emit(false)

                val outputUri = Uri.fromFile(outputFile)
                when (
                    val result = saveFile(
                        uri = outputUri,
                        magnifierHolder = MagnifierHolder.CreateEdit(context as HostActivity),
                    )
                ) {
                    is ProceedAction -> {
                        AiRemovalEditActivity.launch(
                            context,
                            result.video,
                            "sales_video"
                        )
                    }

                    SaveIdle, SaveNoop -> {
                        // Ignored.
                    }
                }
            }
    }
}
