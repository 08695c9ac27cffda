/*
 * Uploads a recorded file and starts avatar video generation for it, reporting progress through
 * owner.vipTypeState. The run marks Uploading, then waits for the selected avatar. It checks
 * rights for one script item of the given duration and uploads outputFile to get an audio id. It
 * then hands owner.createVideo a request built from the selection and that id. Each exit sets a
 * status: Failed on no selection, no audio id or any thrown error, and NONE when rights are
 * refused.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarVideoGenerateUseCase.ScriptItem
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto
import java.io.File
import kotlin.time.Duration

internal class AvatarVideoUploadTask(
    private val owner: AiAvatarVideoGenerator,
    private val duration: Duration,
    private val outputFile: File,
    private val context: Context,
    private val keepOriginal: Boolean,
) {
    suspend fun run() {
        try {
            owner.vipTypeState.setStatus(null, GenerateStatus.Uploading)
            // With no selection the run ends as Failed before rights are checked or anything is
            // uploaded.
            val selectInfo = owner.selectedInfo.awaitSelectInfo() ?: run {
                owner.vipTypeState.setStatus(null, GenerateStatus.Failed)
                return
            }
            // isResetVideo is true only when background params exist and isOriginalBackground is
            // false, so null params give false.
            val requiredItems = listOf(
                ScriptItem(
                    language = AvatarLanguage.ZH_CN,
                    detail = null,
                    duration = duration,
                    isResetVideo = owner.bgCreationParams?.isOriginalBackground == false,
                    body = null,
                ),
            )
            // A refused rights check resets the status to NONE with no toast, unlike the Failed
            // paths.
            if (!owner.checkRights(requiredItems)) {
                owner.vipTypeState.setStatus(null, GenerateStatus.NONE)
                return
            }
            // getOrNull turns a failed upload result into null, which the next check reports as
            // Failed.
            val audioId = owner.lazyDefault.value.upload(outputFile, ActionHandler3<Long>(9, owner)).getOrNull()
            if (audioId == null) {
                owner.vipTypeState.setStatus(null, GenerateStatus.Failed)
                Toast.makeText(context, R.string.general_creation_failed_please_click_retry, 0).show()
                return
            }
            owner.discountState.value = 1.0f
            // Duration is sent truncated to whole seconds (90.7 s becomes 90), and the aspect
            // ratio string is sent only for a Preset ratio.
            owner.createVideo(
                context = context,
                request = AvatarGenerateRequest(
                    selectInfo.detail.avatarId,
                    (selectInfo.aspectRatio as? AiAvatarDetailDto.PreviewAspectRatio.Preset)?.aspectRatioStr,
                    null,
                    null,
                    audioId,
                    duration.inWholeSeconds.toInt(),
                    null,
                ),
                actionHandler = SelectAiAvatarCoroutine(owner, selectInfo, keepOriginal, null),
                coroutine = AiAvatarBgCreationLambda(owner, context, duration, null),
            )
        } catch (e: Throwable) {
            owner.vipTypeState.setStatus(null, GenerateStatus.Failed)
        }
    }
}
