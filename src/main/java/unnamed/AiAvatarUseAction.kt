/*
 * Turns a tap into a no-argument callback whose branch byte, fixed by the chosen constructor,
 * selects the work invoke does. The avatar branches report an AIAvatarUseClick and pick a preview
 * box from the detail and ratio held in qu8 states. For an enabled avatar they then release the
 * player and start the next activity with an AiAvatarSelectInfo. The other branch settles
 * teleprompter state on the view model and finishes the activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase.AiAvatarDetail
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.AvatarVideoGeneratorActivity
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarCreationBgConfigActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarUseClick
import com.rennovel.vlogger.android.tedit.model.Project

// branch 0 opens the avatar video generator, 1 the background configuration, any other value closes the activity.
class AiAvatarUseAction private constructor(
    private val branch: Byte,
    private val isPreset: Boolean,
    private val flagState: ikc,
    private val detailState: Any,
    private val ratioState: Any,
    private val context: Context,
    private val host: Any,
) : () -> Unit {
    /**
     * Callers pass branch 0 or 1. The detail and ratio states and the player fill the slots that
     * those branches cast back, so any other branch value would cast them as teleprompter objects
     * and throw ClassCastException.
     */
    constructor(isPreset: Boolean, flagState: qu8, detailState: qu8, ratioState: qu8, context: Context, player: AvatarPreviewPlayer, branch: Byte) : this(branch, isPreset, flagState, detailState, ratioState, context, player)
    /**
     * Branch is fixed at 2, so invoke always takes its else branch; the view model, selection,
     * activity and preview state go into the detail, ratio, context and host slots.
     */
    constructor(viewModel: TeleprompterViewModel, isPreset: Boolean, selection: TeleprompterSelection, activity: Activity, flagState: qu8, previewState: qu8) : this(2.toByte(), isPreset, flagState, viewModel, selection, activity, previewState)

    override fun invoke() {
        when (branch) {
            0.toByte() -> {
                val detailHolder = detailState as qu8
                val ratioHolder = ratioState as qu8
                val player = host as AvatarPreviewPlayer
                // Built and sent before any check below, so the click is reported even when
                // nothing opens; the last value is the negation of the Boolean in flagState.
                val useClick = AIAvatarUseClick(
                    if (isPreset) "preset" else "custom",
                    "direct_generate",
                    !(flagState.getValue() as Boolean),
                )
                AnalyticsLogger.track(useClick)
                BiEventReporter.sendEvent(useClick, AIAvatarUseClick::class.java)
                val detail = detailHolder.getValue() as AiAvatarDetail?
                if (detail != null) {
                    // Preset avatars need the box whose aspectRatio equals the selected ratio,
                    // e.g. boxes [A, B] with B selected give the second; custom avatars take the
                    // first box. No box ends the branch without a toast.
                    var previewBox = if (isPreset) {
                        detail.core.previewBoxes.firstOrNull { it.aspectRatio == ratioHolder.getValue() as AiAvatarDetailDto.PreviewAspectRatio.Preset? }
                    } else {
                        detail.core.previewBoxes.firstOrNull()
                    }
                    if (previewBox != null) {
                        if (detail.core.disabled) {
                            LayoutUtils2.showToastResource(context, R.string.general_this_digital_human_is_unavailable)
                        } else {
                            // The player is released only on this path; the disabled path keeps
                            // it.
                            player.release()
                            val targetContext = context
                            val selectedInfo = AiAvatarSelectInfo(detail.core, previewBox.aspectRatio)
                            val intentFor = Intent(targetContext, AvatarVideoGeneratorActivity::class.java)
                            // bg_params is an explicit null, so the extra exists but holds
                            // nothing.
                            val intent = intentFor.putExtra("selected_info", selectedInfo as Parcelable).putExtra("bg_params", null as Parcelable?)
                            targetContext.startActivity(intent)
                        }
                    }
                }
            }

            1.toByte() -> {
                val detailHolder = detailState as qu8
                val ratioHolder = ratioState as qu8
                val player = host as AvatarPreviewPlayer
                val useClick = AIAvatarUseClick(
                    if (isPreset) "preset" else "custom",
                    "bg_generate",
                    !(flagState.getValue() as Boolean),
                )
                AnalyticsLogger.track(useClick)
                BiEventReporter.sendEvent(useClick, AIAvatarUseClick::class.java)
                val detail = detailHolder.getValue() as AiAvatarDetail?
                if (detail != null) {
                    // Same selection and disabled rules as branch 0; only the event value and the
                    // target activity differ.
                    var previewBox = if (isPreset) {
                        detail.core.previewBoxes.firstOrNull { it.aspectRatio == ratioHolder.getValue() as AiAvatarDetailDto.PreviewAspectRatio.Preset? }
                    } else {
                        detail.core.previewBoxes.firstOrNull()
                    }
                    if (previewBox != null) {
                        if (detail.core.disabled) {
                            LayoutUtils2.showToastResource(context, R.string.general_this_digital_human_is_unavailable)
                        } else {
                            player.release()
                            val targetContext = context
                            val selectedInfo = AiAvatarSelectInfo(detail.core, previewBox.aspectRatio)
                            val intent = Intent(targetContext, AiAvatarCreationBgConfigActivity::class.java)
                            // Here the key is select_info, not selected_info, and no bg_params
                            // extra is added.
                            targetContext.startActivity(intent.putExtra("select_info", selectedInfo as Parcelable))
                        }
                    }
                }
            }

            else -> {
                val viewModel = detailState as TeleprompterViewModel
                val selection = ratioState as TeleprompterSelection
                val activity = context as Activity
                val previewState = host as ikc
                val state = viewModel.stateHolder.value
                // Only a SuccessResult5 holding a temporary Project starts the BackgroundTask; a
                // non-Project payload makes the cast throw.
                if (state != null && state is SuccessResult5 && (state.data as Project).isTemporary()) {
                    fp2.c(DefaultDispatchers.scope, xh4.b, BackgroundTask(state, null, 26.toByte()), 2)
                }
                // isPreset here gates applying the selection, with flagState converted through
                // DistanceLogTag.toSelectionValue.
                if (isPreset) {
                    DistanceLogTag.applyTeleprompterSelection(viewModel, selection, DistanceLogTag.toSelectionValue(flagState))
                }
                if (previewState.getValue() as Boolean) {
                    viewModel.resumePreview()
                }
                // Settings are saved after the selection and preview steps and before the activity
                // finishes.
                viewModel.saveScriptSettings()
                activity.finish()
            }
        }
    }
}
