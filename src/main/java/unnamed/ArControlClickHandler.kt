/*
 * Turns a click on an ARControlView into one of five actions, chosen by the byte given at
 * construction: a reset confirmation for the selected control, a spoken preview of the avatar's
 * script, leaving the sound panel, stopping the preview, or opening the avatar settings tutorial.
 * Every action reaches the screen through the view's listener, cast to ArControlCallbacks, whose
 * fragment supplies the view model, the avatar player and the view binding. When no listener is
 * set, a click does nothing.
 */
package unnamed

import android.widget.LinearLayout
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.TutorialClickType
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.view.control.ARControlView
import com.rennovel.vlogger.android.view.dialog.DialogHelper

/**
 * Click handler for the buttons of an [ARControlView]; [actionType] selects the button whose
 * click is passed on to the view's listener.
 */
class ArControlClickHandler(
    ownerView: ARControlView,
    eventType: Byte,
) : ActionHandler {

    /**
     * Fixed for the handler's life: 1 to 4 pick their own branches, and any other value, 0
     * included, falls to the tutorial branch.
     */
    private val actionType: Byte = eventType
    private val view: ARControlView = ownerView

    override fun onAction() {
        when (actionType) {
            1.toByte() -> {
                // The listener is read at click time, so a listener set or cleared after
                // construction is the one used.
                val listener = view.listener
                if (listener != null) {
                    // Only the avatar and sound controls offer a reset; for any other selected id
                    // the click is ignored.
                    val controlId = view.selectedControlId
                    if (controlId == R.id.ar_avatar_control) {
                        // This cast throws if the listener is not an ArControlCallbacks.
                        val callbacks = listener as ArControlCallbacks
                        val builder = DialogHelper.confirmBuilder()
                        builder.messageRes = R.string.dialog_message_reset_avatar_transform
                        val fragment = callbacks.fragment
                        // Reset kind 0 goes with the avatar transform message and kind 1 with the
                        // audio parameters message. The dialog is shown in the fragment's child
                        // fragment manager, so it belongs to that fragment.
                        builder.onConfirm = ResetConfirmAction(fragment, 0)
                        builder.cancelable = true
                        builder.build().showDialog(fragment.childFragmentManager, "dialog")
                    } else if (controlId == R.id.ar_sound_control) {
                        val callbacks = listener as ArControlCallbacks
                        val builder = DialogHelper.confirmBuilder()
                        builder.messageRes = R.string.dialog_reset_audio_params_message
                        val fragment = callbacks.fragment
                        builder.onConfirm = ResetConfirmAction(fragment, 1)
                        builder.cancelable = true
                        builder.build().showDialog(fragment.childFragmentManager, "dialog")
                    }
                }
            }
            2.toByte() -> {
                val listener = view.listener
                if (listener != null) {
                    val callbacks = listener as ArControlCallbacks
                    AppLog.log(ArCameraFragment.LOG_TAG, "on sound preview button click")
                    val fragment = callbacks.fragment
                    // A null asset means no avatar is current. Then every avatar dialog counts
                    // toward the preview, and the player gets a null voice.
                    val asset: AvatarAsset? = fragment.viewModel.currentAvatarAsset()
                    val previewLength = fragment.soundPreviewLength
                    val item: ScriptItem = fragment.viewModel.currentScriptItem()
                    val dialogs = item.dialogs
                    val builder = StringBuilder()
                    val size = dialogs.size
                    var total = 0
                    // Collect the avatar's TTS sections until the preview length is reached
                    for (dialogIndex in 0 until size) {
                        val dialog = dialogs[dialogIndex]
                        if (dialog.isAvatar) {
                            val sectionCount = dialog.ttsSectionIndexList.size
                            for (sectionIndex in 0 until sectionCount) {
                                // Sections are inclusive character ranges into item.text. The
                                // first starts at the dialog's startIndex, and each later one
                                // starts one past the previous section's end. With startIndex 10
                                // and section ends [14, 20], the ranges are 10..14 and 15..20,
                                // which add 5 and then 6 characters.
                                var startIndex = dialog.startIndex
                                if (sectionIndex > 0) {
                                    startIndex = dialog.ttsSectionIndexList[sectionIndex - 1] + 1
                                }
                                val endIndex = dialog.ttsSectionIndexList[sectionIndex]
                                // Sections of dialogs spoken by another avatar are not added, but
                                // the length check below still runs for them.
                                if (asset == null || asset.id == dialog.avatarId) {
                                    total += endIndex - startIndex + 1
                                    builder.append(item.text.substring(startIndex, endIndex + 1))
                                }
                                // Stops at the first section that brings the total to
                                // previewLength or more, so the text can pass the limit by up to
                                // one section. The matching check below then ends the dialog loop
                                // as well.
                                if (total >= previewLength) {
                                    break
                                }
                            }
                            if (total >= previewLength) {
                                break
                            }
                        }
                    }
                    // The builder's length always equals total, since both grow by the same
                    // section lengths. Only when total exceeds ScriptDialog.maxTtsLength is the
                    // text cut to its first previewLength characters.
                    val text = if (total > ScriptDialog.maxTtsLength) {
                        builder.substring(0, previewLength.toInt())
                    } else {
                        builder.toString()
                    }
                    // Empty text, from a script with no matching avatar sections, falls back to
                    // the preview script string resource, spoken with the view model's default
                    // voice.
                    if (text.length == 0) {
                        AppLog.log(ArCameraFragment.LOG_TAG, "on sound preview speak default text")
                        val defaultText = fragment.getString(R.string.camera_activity_avatar_sound_preview_script)
                        fragment.avatarPlayer.speak(defaultText, fragment.viewModel.defaultVoiceId())
                    } else {
                        AppLog.logFormat(ArCameraFragment.LOG_TAG, "on sound preview speak : %s", text)
                        if (asset != null) {
                            fragment.avatarPlayer.speak(text, asset.voiceId)
                        } else {
                            fragment.avatarPlayer.speak(text, null)
                        }
                    }
                    (fragment.binding.arControl as ARControlView).setSoundPreviewing(true)
                }
            }
            3.toByte() -> {
                val listener = view.listener
                if (listener != null) {
                    val fragment = (listener as ArControlCallbacks).fragment
                    // Leaves the sound panel. It stops any preview, restores the record bottom bar
                    // and record controls, and applies the selected avatar again with false as the
                    // second argument.
                    fragment.stopSoundPreview()
                    fragment.restoreBottomBar(fragment.binding.recordBottomBar as RecordBottomBarView)
                    fragment.setRecordControlsVisible(true)
                    fragment.applyAvatar(fragment.viewModel.selectedAvatar(), false)
                    // The pause layout is made visible (0 is View.VISIBLE) only while recording is
                    // paused; otherwise its visibility is left as it is.
                    if (fragment.viewModel.recordState.value == RecordState.Pause) {
                        (fragment.binding.pauseLayout as LinearLayout).setVisibility(0)
                    }
                }
            }
            4.toByte() -> {
                val listener = view.listener
                if (listener != null) {
                    val fragment = (listener as ArControlCallbacks).fragment
                    // Only stops the preview, without restoring the bottom bar or avatar as the
                    // branch above does.
                    fragment.stopSoundPreview()
                    AppLog.log(LogTag.App, "stop sound preview")
                }
            }
            else -> {
                val listener = view.listener
                if (listener != null) {
                    val callbacks = listener as ArControlCallbacks
                    // requireActivity throws if the fragment is not attached to an activity.
                    val activity = callbacks.fragment.requireActivity()
                    WebViewActivity.openTutorial(
                        activity,
                        TutorialPage.AVATAR_SETTINGS,
                        TutorialClickType.RegularTutorialClick,
                    )
                }
            }
        }
    }
}
