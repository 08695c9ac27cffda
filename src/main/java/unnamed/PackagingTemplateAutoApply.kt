/*
 * Logs video readiness, subtitle initialization and caption count while a pending template waits
 * to be applied. It returns early when there is no template or it was already applied.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

class PackagingTemplateAutoApply(
    private val pending: PendingTemplate?,
    private val alreadyApplied: Boolean,
    private val videoReady: Boolean,
    private val subtitlesInitialized: Boolean,
    private val model: VideoPlayerViewModel,
) {

    fun run() {
        val tpl = pending?.template
        if (tpl == null || alreadyApplied) return;
        // A null caption list counts as zero captions.
        val castPadding = model.captionState.captions.value.orEmpty().size;
        Log.d(
            "packaging_template_asr",
            "等待包装模板自动应用：videoReady=$videoReady subtitlesInitialized=$subtitlesInitialized captionCount=$castPadding",
        )
    }

}
