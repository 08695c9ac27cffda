/*
 * Starts applying a packaging template to the current recording and is invoked as a four-argument
 * function. A call is ignored while SalesVideoState already holds a model state. It is refused
 * with a toast when the recording's upright dimensions fail PackagingRatio.isAccepted. Otherwise
 * it pauses the player, publishes the applying UI state and launches ApplyTemplateLambda in the
 * given scope, handing it the view models, loaders and message holders the apply needs.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

class TemplateApplyAction(
    val player: VideoPlayerViewModel,
    val applyContext: Context,
    val panelViewModel: TemplatePanelViewModel,
    val scope: CoroutineScope,
    val toastMessage: MutableValue,
    val quotaWarning: MutableValue,
    val taskPolling: TemplateLoader2,
    val configParser: TemplatePackager3Placeholder,
    val showToast: MutableValue,
) : Function4<TemplateInfo, String?, String?, PackagingTemplateApplyingUiState?, Unit> {

    override fun invoke(
        template: TemplateInfo,
        reuseTaskId: String?,
        sourceVideoPath: String?,
        finishAction: PackagingTemplateApplyingUiState?,
    ) {
        val packagingTemplateId = template.packagingTemplateId
        // A non-null model state means an apply is already in progress. The state is set below
        // before the coroutine launches, so a repeated request made meanwhile returns here.
        if (SalesVideoState.getModelState() != null) {
            Log.w(
                "packaging_template_apply",
                "已有模板应用进行中，忽略重复请求：templateId=" + packagingTemplateId,
            )
            return
        }

        val projectStateValue = player.projectState.recordVideoInfo
        // Rotated recordings report their dimensions swapped.
        val sourceWidth = if (projectStateValue.isRotated()) projectStateValue.videoHeight else projectStateValue.videoWidth
        val sourceHeight = if (projectStateValue.isRotated()) projectStateValue.videoWidth else projectStateValue.videoHeight
        val isRatioMatched = PackagingRatio.isAccepted(sourceWidth, sourceHeight)
        Log.d(
            "packaging_template_apply",
            "开始应用模板：templateId=$packagingTemplateId" +
                " taskReuse=${reuseTaskId != null}" +
                " video=${sourceWidth}x$sourceHeight" +
                " ratioAccepted=$isRatioMatched",
        )
        if (!isRatioMatched) {
            Log.w("packaging_template_apply", "视频比例不符合 9:16，拦截应用")
            val displayRatio = AspectRatios.describeRatio(sourceWidth, sourceHeight)
            Log.d(
                "packaging_template_apply",
                "[BUGFIX-DELIVERY:packaging-ratio-display] 编辑页比例拦截提示：source=" +
                    "${sourceWidth}x${sourceHeight} displayRatio=$displayRatio",
            )
            PackagingTemplateKt.showToast(
                toastMessage,
                quotaWarning,
                applyContext.getString(R.string.packaging_template_toast_ratio_only_9_16, displayRatio),
            )
            return
        }

        player.pausePlayer()
        Log.d("packaging_template_apply", "模板应用开始，播放器已暂停")

        // A caller-supplied state is reused as is, otherwise a new one is built from the template
        // that checkTemplateAccess returns.
        SalesVideoState.setModelState(
            finishAction ?: PackagingTemplateApplyingUiState(
                template = panelViewModel.checkTemplateAccess(template),
            ),
        )
        // Mutable boxes shared with the coroutine lambda so it can update them across steps. The
        // error counter starts at -1, not 0.
        val errorMessageRef = Ref.ObjectRef<Any?>()
        val consecutiveErrorsRef = Ref.IntRef().apply {
            element = -1
        }
        CoroutineLauncher.launch(scope, null, ApplyTemplateLambda(
            player,
            taskPolling,
            template,
            reuseTaskId,
            configParser,
            sourceVideoPath,
            panelViewModel,
            applyContext,
            errorMessageRef,
            consecutiveErrorsRef,
            showToast,
            toastMessage,
            quotaWarning,
            null,
        ), 3)
    }
}
