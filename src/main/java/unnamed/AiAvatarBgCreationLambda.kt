/*
 * Suspend callback run with a task id and optional error: it emits a Failed generation status,
 * then shows the equity dialog for the receiver's current VIP type.
 */
package unnamed

import android.content.Context

class AiAvatarBgCreationLambda(
    private val receiver: AiAvatarVideoGenerator,
    private val context: Context,
    private val duration: Long,
) : suspend (Int, ApiError?) -> Unit {
    override suspend fun invoke(taskId: Int, error: ApiError?) {
        receiver.vipTypeState.emit(GenerateStatus.Failed)
        // Background creation counts only when params exist and keep no original background; null
        // params give false.
        receiver.showEquityDialog(
            context = context,
            error = error,
            lang = AvatarLanguage.ZH_CN,
            isSource2 = false,
            tactic = duration,
            type = receiver.currentVipType(),
            taskId = taskId,
            isBgCreation = receiver.bgCreationParams?.let { !it.isOriginalBackground } ?: false
        )
    }
}
