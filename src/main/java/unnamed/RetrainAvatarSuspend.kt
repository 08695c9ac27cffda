/*
 * Retrains one avatar through the repository API and turns the result into a list update, a dialog
 * event or a toast. On success, matching list entries are marked as training and polling starts. A
 * quota error emits an equity dialog, and any other error shows a toast. runCatching swallows
 * exceptions, so the loading flag and the active key are cleared afterwards on every path.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.AiAvatarConfigs
import com.rennovel.vlogger.android.aiavatar.AiAvatarEquityInsufficientDialogInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarPointInsufficientInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarTimesInsufficientInfo
import kotlinx.coroutines.flow.first

/**
 * Must run in a coroutine because it reads the list flow, calls the API and emits dialog events.
 */
internal suspend fun AiAvatarListManager.retrainAvatarSuspend(avatarId: String, context: Context) {
    runCatching {
        isLoading.value = true
        when (val result = (repository as AvatarRepositoryImpl).api.retrainAvatar(avatarId)) {
            is Success -> {
                // first() takes the list as it stands now, so the update below is based on that
                // snapshot.
                val list = customAvatarList.first()
                // Every entry with this id is rewritten, so duplicates all become training and
                // deselected; if the id is absent, the list is written back unchanged.
                val updated = list.map { item ->
                    if (item.core.avatarId == avatarId) {
                        item.copy(core = item.core.copy(status = "training"), isSelected = false)
                    } else {
                        item
                    }
                }
                customAvatarList.value = updated
                // Polling starts only after the training status has been published.
                startTrainingPolling()
            }

            is ApiError -> {
                Logger.e(ShimmerBrush.TAG, "retrainAvatar failed, avatarId=$avatarId, error=${result.error}")
                val error = result.error
                // Quota errors open the equity dialog, any other error shows a toast
                when {
                    error.code == 104 || error.code == 1220 -> {
                        // Loading is switched off before emit, which can suspend.
                        isLoading.value = false
                        val session = ConfigHolder.me.value
                        val vipType = if (session != null) {
                            VipTypeResolver.resolve(session)
                        } else {
                            null
                        } ?: VipType.FREE
                        // Any exception while reading the minutes becomes 0.
                        val locationMinutes = runCatching { DurationMath.global_location_avatar_minutes() }
                            .getOrNull() ?: 0
                        val replaceBackgroundMinutes = ConfigHolder.replaceBackgroundMinutes.value ?: 0
                        dialogEvents.emit(
                            AiAvatarEquityInsufficientDialogInfo(
                                vipType = vipType,
                                stage = AiAvatarStage.CREATE_AVATAR,
                                points = if (vipType == VipType.SVIP) {
                                    AiAvatarPointInsufficientInfo(
                                        remainingPoints = locationMinutes,
                                        needPoints = AiAvatarConfigs.customAvatarPoints
                                    )
                                } else {
                                    null
                                },
                                times = if (vipType != VipType.SVIP) {
                                    AiAvatarTimesInsufficientInfo(remainingTimes = replaceBackgroundMinutes)
                                } else {
                                    null
                                }
                            )
                        )
                    }
                    else -> {
                        ToastHelper.showToastResource(context, R.string.ai_avatar_retrain_failed_tip)
                    }
                }
            }

            else -> Unit
        }
    }
    // Reached after success, an error or a caught exception, so both steps always run.
    isLoading.value = false
    activeKeys.remove(avatarId)
}
