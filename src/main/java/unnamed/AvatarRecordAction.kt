/*
 * Routes the click and observer callbacks of the AR camera screen through one Function1: `invoke`
 * casts the untyped value to the type each branch expects, and all branches return Unit except one
 * unexpected record-state case. The branches keep no state of their own. They read and change the
 * fragment's viewModel, scriptViewModel, avatar player, recorder and view binding. Applying sound
 * settings and preparing avatar audio either run at once or are queued on the fragment's
 * pendingActions when its ready flag is false. The avatar-ids branch marks assets and starts
 * downloads, and the download-state branch clears those marks and reloads assets once everything
 * is downloaded.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.AvatarSoundSettings
import com.rennovel.vlogger.android.entity.AvatarSpeaker
import com.rennovel.vlogger.android.entity.AvatarTransform
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView
import com.rennovel.vlogger.android.view.ARModelView
import com.rennovel.vlogger.android.view.control.ARControlView
import com.rennovel.vlogger.android.view.control.ARModelControlView
import com.rennovel.vlogger.android.view.control.PauseVoiceControl
import java.io.File

// Click and observer callbacks of ARCameraFragment; `kind` selects the callback.
class AvatarRecordAction(
    val fragment: ARCameraFragment,
    val kind: Byte,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts `value` without checking it against `kind`, so a value of the wrong type
     * for the chosen kind throws at its cast. Any kind above 9 falls to the last branch, which
     * reads the value as a map of download states.
     */
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Avatar control click: opens the avatar panel, or explains why it cannot.
                value as View
                val fragment = fragment
                // With no avatar turns, only the empty-avatar toast is shown and no UI state
                // changes.
                if (!fragment.viewModel.avatarTurns.hasAny()) {
                    val toast = ToastBuilder()
                    toast.textRes = R.string.toast_ar_avatar_is_empty
                    toast.show(fragment.context)
                } else if (fragment.shouldRefreshAvatar()) {
                    // Reloads the avatars, shows the AR control panel, positions it at the
                    // viewModel's selected avatar index, hides the model control and makes the
                    // controls row invisible (4 is View.INVISIBLE, which keeps its layout space).
                    fragment.viewModel.loadAvatars()
                    fragment.showBottomControl(fragment.binding.arControl as ARControlView)
                    fragment.updateAvatarPosition(fragment.viewModel.selectedAvatarIndex, true)
                    fragment.setArModelControlVisible(false)
                    (fragment.binding.controlsLayout as LinearLayout).setVisibility(4)
                } else {
                    // Reached when avatar turns exist but shouldRefreshAvatar returns false.
                    val toast = ToastBuilder()
                    toast.textRes = R.string.toast_avatar_can_not_select
                    toast.show(fragment.context)
                }
                return Unit
            }
            1 -> {
                value as Int?
                val fragment = fragment
                // Each emission, whatever its value, recomputes the button tint.
                fragment.updateButtonTint()
                return Unit
            }
            2 -> {
                // Record state observer.
                val state = value as RecordState
                val fragment = fragment
                Logger.e(ARCameraFragment.logger, "on record state changed %s", state.toString())
                (fragment.binding.recordBottomBar as RecordBottomBarView).setRecordStatus(state, fragment.viewModel.shouldShowErrorRemark())
                // The script view model receives every state before the state-specific UI changes
                // below run.
                fragment.scriptViewModel.onSpeechEvent(state)
                // Switches on the enum ordinal, so the mapping follows RecordState's declaration
                // order. 0 hides the controls, record button and pause control (8 is View.GONE). 1
                // and 5 change nothing. 2 starts the next dialog segment. 3 stops speech-to-text
                // and shows the controls again. 4 hides the controls and pause control.
                when (state.ordinal) {
                    0 -> {
                        (fragment.binding.controlsLayout as LinearLayout).setVisibility(8)
                        (fragment.binding.recordButton as MaterialButton).setVisibility(8)
                        (fragment.binding.pauseVoiceControl as PauseVoiceControl).setVisibility(8)
                    }
                    1, 5 -> {
                    }
                    2 -> {
                        // nextDialog decides who speaks next. Null stops speech-to-text and
                        // disables recording. An avatar dialog plays the avatar's speech. Any
                        // other dialog starts speech-to-text for the user.
                        val next = fragment.viewModel.nextDialog
                        // The labelled run lets the resume path leave with return@dialogStart.
                        // That skips the fresh start and the matcher update, but the record button
                        // visibility, state and timer updates after the block still run.
                        run dialogStart@{
                            if (next != null) {
                                if (next.isAvatar) {
                                    // While the avatar speaks, speech-to-text is stopped and the
                                    // record button is disabled.
                                    fragment.scriptViewModel.stopSpeechToText()
                                    (fragment.binding.recordButton as MaterialButton).setEnabled(false)
                                    val viewModel = fragment.viewModel
                                    val recordingPos = fragment.recordingPosition
                                    // -1 means no script item matches this dialog yet.
                                    var turnIndex = -1
                                    // Resume is considered only when the recording position is
                                    // non-null and non-negative, and the live dialog index equals
                                    // that position after adjustIndexToSentenceEnd. For example,
                                    // if the position maps to 9 and the live index is 9, the check
                                    // passes.
                                    if (recordingPos != null && recordingPos >= 0) {
                                        val before = viewModel.dialogIndexLiveView.getValue() as Int?
                                        val wanted = viewModel.adjustIndexToSentenceEnd(recordingPos)
                                        if (before != null && before == wanted) {
                                            val current = (fragment.viewModel.dialogIndexLiveView.getValue() as Int?) ?: -1
                                            // A dialog starting right after the current index is
                                            // started fresh instead of resumed. With a current
                                            // index of 9, a dialog starting at 10 starts fresh,
                                            // while one starting at 6 resumes. A null live index
                                            // counts as -1.
                                            if (next.startIndex != current + 1) {
                                                Logger.e(ARCameraFragment.logger, "avatar id %s resume speak", next.avatarId)
                                                // Continue the avatar speech from the current dialog position.
                                                val player = fragment.avatarPlayer
                                                // nextIndex comes from viewModel.dialogIndex, a
                                                // different property from the live index checked
                                                // above.
                                                val nextIndex = fragment.viewModel.dialogIndex + 1
                                                val exoPlayer = player.exoPlayer
                                                exoPlayer.play()
                                                player.currentDialog = next
                                                player.currentAvatarId = next.avatarId
                                                // Progress is nextIndex's offset inside the current
                                                // TTS section. In section 0 it counts from the
                                                // dialog's startIndex; otherwise it counts from the
                                                // previous section's ttsSectionIndexList entry, plus
                                                // one. Example: nextIndex 12 and startIndex 10 in
                                                // section 0 gives 2, and in section 2 with list[1] =
                                                // 11 it gives 12 - 11 + 1 = 2.
                                                player.updateSpeakProgress(
                                                    next,
                                                    exoPlayer.duration,
                                                    if (player.sectionIndex == 0) nextIndex - next.startIndex
                                                    else nextIndex - (next.ttsSectionIndexList[player.sectionIndex - 1] as Number).toInt() + 1,
                                                )
                                                // Listeners are notified with the avatar id that was
                                                // just assigned; a null listener is skipped.
                                                player.listener?.onSpeakStart(player.currentAvatarId)
                                                return@dialogStart
                                            }
                                        }
                                    }
                                    // Fresh start: the avatar's active speaker goes to startSpeak
                                    // and is stored in speakerIdByIndex, keyed by the dialog's
                                    // start index. An unknown avatar id still starts speech, but
                                    // with a null speaker, and nothing is stored.
                                    val avatar = fragment.viewModel.findAvatarById(next.avatarId)
                                    if (avatar != null) {
                                        Logger.e(ARCameraFragment.logger, "avatar id %s start speak index: %s", avatar.id, next.startIndex)
                                        fragment.avatarPlayer.startSpeak(next, avatar.activeSpeaker)
                                        fragment.projectTiming.recordVideoInfo.speakerIdByIndex.put(
                                            next.startIndex,
                                            avatar.activeSpeaker?.avatarLocalId,
                                        )
                                    } else {
                                        fragment.avatarPlayer.startSpeak(next, null)
                                    }
                                    // Point the script matcher at the avatar turn the recording starts on.
                                    val scriptViewModel = fragment.scriptViewModel
                                    // The matcher is read only once isMatcherInitialized is true,
                                    // and a null script skips the search.
                                    if (scriptViewModel.isMatcherInitialized) {
                                        val matcher = scriptViewModel.matcher
                                        val script = matcher.script
                                        if (script != null) {
                                            var index = 0
                                            // Finds the first AvatarTurnItem whose dialog starts
                                            // at the same index. `index` counts every item, so
                                            // turnIndex is a position in script.items.
                                            for (item in script.items) {
                                                if (item is AvatarTurnItem && item.dialog.startIndex == next.startIndex) {
                                                    turnIndex = index
                                                    break
                                                }
                                                index++
                                            }
                                            // Without a match, the script position stays as it was
                                            // and the case is only logged. A match moves both the
                                            // script's currentIndex and the matcher's current
                                            // dialog to this turn.
                                            if (turnIndex < 0) {
                                                Logger.v(LogTag.Script, "recording starts on %s, but it is not an avatar turn", next.toString())
                                            } else {
                                                script.currentIndex = turnIndex
                                                Logger.e(LogTag.Script, "recording starts on avatar turn: %s", next.toString())
                                                matcher.currentDialog = next
                                            }
                                        }
                                    }
                                } else {
                                    // User's turn: speech-to-text starts, the record button is
                                    // enabled, and the script resumes from the viewModel's dialog
                                    // index.
                                    Logger.d(ARCameraFragment.logger, "start speech to text")
                                    fragment.scriptViewModel.startSpeechToText()
                                    (fragment.binding.recordButton as MaterialButton).setEnabled(true)
                                    fragment.scriptViewModel.resumeFromIndex(fragment.viewModel.dialogIndex)
                                }
                            } else {
                                // With no next dialog, nobody is expected to speak, so
                                // speech-to-text stops and recording is disabled.
                                fragment.scriptViewModel.stopSpeechToText()
                                (fragment.binding.recordButton as MaterialButton).setEnabled(false)
                            }
                        }
                        (fragment.binding.recordButton as MaterialButton).setVisibility(
                            if (fragment.viewModel.avatarTurns.hasAny() && fragment.viewModel.projectType != ProjectModelResponse.Type.AR) 0 else 8,
                        )
                        // Runs for every state-2 emission, including the resume path. The record
                        // button is visible only when avatar turns exist and the project type is
                        // not AR. The timer title shows projectTiming.finalMs in whole seconds, so
                        // 61500 ms becomes 61.
                        fragment.updateRecordButtonState(false, fragment.viewModel.isNonAiMode())
                        fragment.elapsedSeconds = fragment.projectTiming.finalMs / 1000
                        (fragment.binding.recordBottomBar as RecordBottomBarView).setTitleText(DateUtils.formatDuration(fragment.elapsedSeconds))
                    }
                    3 -> {
                        // Stopped state: speech-to-text ends, the controls row is shown again (0
                        // is View.VISIBLE), the record button is hidden and the tint is refreshed.
                        fragment.scriptViewModel.stopSpeechToText()
                        (fragment.binding.controlsLayout as LinearLayout).setVisibility(0)
                        (fragment.binding.recordButton as MaterialButton).setVisibility(8)
                        fragment.updateButtonTint()
                    }
                    // Only the controls row and pause control are hidden here; the record button
                    // keeps its current visibility.
                    4 -> {
                        (fragment.binding.controlsLayout as LinearLayout).setVisibility(8)
                        (fragment.binding.pauseVoiceControl as PauseVoiceControl).setVisibility(8)
                    }
                    else -> {
                        // Reached only for ordinals outside 0 to 5; this is the one branch in
                        // invoke that returns null.
                        UnreachableBranch.fail()
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                // Advances the script matcher and counts the step on the recorder.
                value as View
                val fragment = fragment
                // Each click advances the matcher and then increments the recorder's app sessionId
                // once. Without a recorder, only the matcher advances.
                fragment.scriptViewModel.matcher.advance()
                val recorder = fragment.recorder
                if (recorder != null) {
                    recorder.app.sessionId++
                }
                return Unit
            }
            4 -> {
                // Avatar asset list loaded: refreshes the paid thumbnails, the avatar
                // adapter and the bottom bar.
                val assets = value as List<AvatarAsset?>
                val fragment = fragment
                Logger.e(LogTag.Avatar, "avatar asset list loaded %d", assets.size)
                // vipResourceNames is rebuilt on every load: cleared, then refilled with the
                // thumbnail of each non-null paid asset. Thumbnails of assets that are no longer
                // listed or no longer paid therefore drop out.
                val names = fragment.vipResourceNames
                names.clear()
                for (asset in assets) {
                    if (asset != null && asset.isPaid()) names.add(asset.thumbnail)
                }
                val adapter = (fragment.binding.arControl as ARControlView).avatarAdapter
                // The adapter takes the list as given, null entries included, and redraws every
                // row.
                adapter.items = assets
                adapter.notifyDataSetChanged()
                val bar = fragment.binding.recordBottomBar as RecordBottomBarView
                // Marks the avatar list as loaded in the bar's state. Beauty mode is enabled only
                // when an avatar speaker and a background are both set.
                bar.stateHolder.value.avatarListLoaded.value = true
                bar.setBeautyModeEnabled(
                    fragment.viewModel.avatarSpeakerLiveView.value != null && fragment.viewModel.backgroundLiveView.value != null,
                )
                return Unit
            }
            5 -> {
                // Avatar sound settings changed: updates the recorder and the control,
                // then applies them now or once the pending actions run.
                val settings = value as AvatarSoundSettings
                val fragment = fragment
                val recorder = fragment.recorder
                if (recorder != null) {
                    // autoVolume is an integer flag: any non-zero value turns on automatic volume,
                    // and every change clears the manual volume override.
                    val autoVolume = settings.autoVolume != 0
                    val config = recorder.streamConfig
                    config.volumeOverridden = false
                    config.autoVolumeEnabled = autoVolume
                }
                (fragment.binding.arControl as ARControlView).setAvatarSound(settings)
                val pendingActions = fragment.pendingActions
                val action: () -> Unit = { fragment.applyAvatarSettings(settings) }
                // If pendingActions is ready, the settings apply at once. Otherwise a lambda
                // capturing these settings is queued, and each change made while not ready adds
                // its own action.
                if (pendingActions.ready) {
                    action()
                } else {
                    pendingActions.pending.add(action)
                }
                return Unit
            }
            6 -> {
                // Avatar audio load state: prepares the audio resource of the chosen
                // speaker and emotion style.
                val info = value as AvatarAudioLoadInfo?
                val fragment = fragment
                var asset: AvatarAsset? = null
                // Only the PREPARE state looks up the avatar; other states are only logged. A null
                // info, or an avatar id that is not found, leaves asset null and skips
                // preparation.
                if (info != null) {
                    val state = info.state
                    if (state == AudioLoadState.PREPARE) {
                        asset = fragment.viewModel.findAvatarById(info.avatarId)
                    } else {
                        Logger.e(ARCameraFragment.logger, "exception avatar audio load state %s", state)
                    }
                }
                if (asset != null) {
                    // asset is non-null only when info was non-null, so info!! cannot throw here.
                    val speaker = info!!.speakerName
                    val emotionStyle = info.emotionStyle
                    Logger.e(
                        LogTag.App,
                        "avatar : %s speaker : %s emotion style : %s audio resource prepare",
                        asset.id,
                        speaker,
                        emotionStyle,
                    )
                    val speakerInfo: AvatarSpeaker? = fragment.viewModel.speakerList.find { s -> s.speakerName == speaker }
                    // The style value comes from the speaker with the matching name and its
                    // emotion option with the matching style name. A missing speaker, option list
                    // or option falls back through orEmpty.
                    val style = speakerInfo?.emotionStyleOptions?.find { s -> s.styleName == emotionStyle }?.styleValue.orEmpty()
                    val res = ResourcePath(speaker, emotionStyle, style)
                    val pendingActions = fragment.pendingActions
                    // The lambda reads the context only when it runs, so a queued download uses
                    // the context of that moment. requireContext throws if the fragment is
                    // detached by then.
                    val action: () -> Unit = {
                        asset?.downloadAsset(fragment.requireContext(), res, info)
                    }
                    if (pendingActions.ready) {
                        action()
                    } else {
                        pendingActions.pending.add(action)
                    }
                } else {
                    Logger.d(LogTag.App, "no avatar audio need prepare")
                }
                return Unit
            }
            7 -> {
                // Current avatar changed: refreshes the speakers and animations of the control.
                val fragment = fragment
                val s = value as String

                // An unknown avatar id still refreshes the speakers and passes an empty animation
                // list, so the control does not keep the previous avatar's animations.
                val avatar = fragment.viewModel.findAvatarById(s)
                if (avatar != null) {
                    Logger.e(LogTag.Avatar, "current avatar changed id : %s", s)
                    (fragment.binding.arControl as ARControlView).updateAvatarSpeakers(fragment.viewModel.speakerList)
                    (fragment.binding.arControl as ARControlView).updateAnimations(avatar.downloadedAnimations, true)
                } else {
                    Logger.d(LogTag.Avatar, "current avatar is null")
                    (fragment.binding.arControl as ARControlView).updateAvatarSpeakers(fragment.viewModel.speakerList)
                    (fragment.binding.arControl as ARControlView).updateAnimations(ArrayList(), true)
                }
                return Unit
            }
            8 -> {
                // Current avatar ids changed: loads downloaded avatars, downloads the
                // missing ones and toggles the AR assistant feature.
                val fragment = fragment
                val ids = value as List<String>

                // hasVipArResources is reset first and set again only if a listed asset is paid,
                // so an empty list leaves it false.
                fragment.hasVipArResources = false
                if (ids.isNotEmpty()) {
                    Logger.e(LogTag.Avatar, "current avatar changed size : %s", ids.size)
                    // A non-empty change clears avatarLoadStates and then sorts each known id.
                    // Downloaded assets become pending avatars. Undownloaded ones with assetsValid
                    // false are marked and collected for download. Undownloaded ones already
                    // marked are skipped, and unknown ids are ignored.
                    fragment.viewModel.avatarLoadStates.clear()
                    val toDownload = ArrayList<AvatarAsset>()
                    for (avatarId in ids) {
                        val asset = fragment.viewModel.findAvatarById(avatarId) ?: continue
                        if (asset.isPaid()) fragment.hasVipArResources = true
                        if (asset.isDownloaded(fragment.requireContext())) {
                            fragment.viewModel.addPendingAvatar(asset)
                        } else if (!asset.assetsValid) {
                            Logger.e(ARCameraFragment.logger, "download new avatar : %s", asset.id)
                            // Setting assetsValid to true stops a later emission from queuing the
                            // same asset again, until the download-state branch sets it back to
                            // false on completion.
                            asset.assetsValid = true
                            toDownload.add(asset)
                        }
                    }
                    // downloadAvatarAssets is called even with an empty list. When nothing needs
                    // downloading, loadAvatarAssets runs here at once rather than after a download
                    // completes.
                    fragment.viewModel.downloadAvatarAssets(fragment.requireContext(), toDownload)
                    if (toDownload.isEmpty()) {
                        fragment.loadAvatarAssets()
                    }
                    // Audio loads are queued for the result of filterAvatarAssets, whether or not
                    // any downloads were started.
                    fragment.viewModel.enqueueAvatarAudioLoads(fragment.viewModel.filterAvatarAssets())
                }
                val bar = fragment.binding.recordBottomBar as RecordBottomBarView
                val features = bar.featureList
                // The AR assistant feature is listed only while there are no current avatar ids: a
                // non-empty list removes it and an empty list adds it.
                if (ids.isNotEmpty()) features.remove(AppFeatureType.ARAssistant) else features.add(AppFeatureType.ARAssistant)
                return Unit
            }
            9 -> {
                // Avatar transforms changed: renames a pending avatar id, or updates or
                // adds the model views of changed transforms.
                val fragment = fragment
                val transforms = value as Map<String, AvatarTransform?>
                // A pending id pair takes precedence, and the transforms map is ignored for this
                // emission. Every model view holding the old id (second) gets the new id (first),
                // and the pair is cleared so the next emission handles transforms.
                fragment.viewModel.pendingIndexPair?.let { pair ->
                    Logger.e(ARCameraFragment.logger, "update avatar control ui id: %s original id: %s", pair.first, pair.second)
                    val am = fragment.binding.arModelControl as ARModelControlView
                    val newId = pair.first as String
                    val oldId = pair.second as String
                    for (view in am.arModelViews) {
                        if (view.avatarId == oldId) view.setAvatarId(newId)
                    }
                    fragment.viewModel.pendingIndexPair = null
                } ?: run {
                    var idx = 0
                    for ((avatarId, transform) in transforms) {
                        // Only null or dirty transforms are handled, but idx counts every entry.
                        // It is therefore the entry's position in map iteration order and is
                        // passed to bind together with the map size.
                        if (transform == null || transform.dirty) {
                            val am = fragment.binding.arModelControl as ARModelControlView
                            val total = transforms.size
                            // ar is true when the project type differs from AR, and it is passed
                            // to bind as is.
                            val ar = fragment.viewModel.projectType != ProjectModelResponse.Type.AR
                            val views = am.arModelViews
                            val matchedView = if (transform != null) views.firstOrNull { v -> v.avatarId == avatarId } else null
                            // A non-null transform whose avatar already has a view updates that
                            // view in place. A null transform, or one with no view yet, gets a new
                            // view.
                            if (transform != null && matchedView != null) {
                                matchedView.updateTransform(transform)
                            } else {
                                val context = am.context
                                val view = ARModelView(context!!)
                                // The new view is inserted at index 0 of the container with
                                // wrap-content size (-2 is WRAP_CONTENT). It copies the control's
                                // bounds before bind, is appended to arModelViews and becomes the
                                // selected view.
                                am.binding.modelContainer.addView(view, 0, FrameLayout.LayoutParams(-2, -2))
                                view.setListener(ModelControlAction(am, view, 2))
                                view.boundLeft = am.boundLeft
                                view.boundTop = am.boundTop
                                view.boundRight = am.boundRight
                                view.boundBottom = am.boundBottom
                                view.bind(avatarId, transform, idx, total, ar, am.mirror, am.orientation)
                                views.add(view)
                                am.selectedView = view
                            }
                            // Clearing dirty stops the same transform from being applied again on
                            // the next emission.
                            transform?.let { it.dirty = false }
                        }
                        idx++
                    }
                }
                return Unit
            }
            else -> {
                // Avatar download states changed.
                val states = value as Map<String, DownloadState?>
                val fragment = fragment
                Logger.e(ARCameraFragment.logger, "avatar download state changed : %s", states)
                for (avatarId in states.keys) {
                    val status = states[avatarId]
                    // On completion, the asset becomes a pending avatar only if its files are on
                    // disk. In both cases assetsValid goes back to false and the adapter row with
                    // the same id is replaced and redrawn. Unknown ids are skipped.
                    if (status == DownloadState.COMPLETED) {
                        val asset = fragment.viewModel.findAvatarById(avatarId) ?: continue
                        if (asset.isDownloaded(fragment.requireContext())) {
                            Logger.e(ARCameraFragment.logger, "avatar : %s download success", avatarId)
                            fragment.viewModel.addPendingAvatar(asset)
                        }
                        asset.assetsValid = false
                        val adapter = (fragment.binding.arControl as ARControlView).avatarAdapter
                        // Only the first row with that id is updated; a null row never matches.
                        for (i in 0 until adapter.items.size) {
                            if (asset.id.equals((adapter.items.get(i) as AvatarAsset?)?.id)) {
                                adapter.items.set(i, asset)
                                adapter.notifyItemChanged(i)
                                break
                            }
                        }
                    } else if (status == DownloadState.FAILED) {
                        Logger.e(ARCameraFragment.logger, "avatar : %s download fail", avatarId)
                        val toast = ToastBuilder()
                        toast.textRes = R.string.toast_download_avatar_fail
                        toast.show(fragment.context)
                        // On failure a toast is shown and the asset's base directory is deleted
                        // recursively. findAvatarById must return the asset here, because !!
                        // throws otherwise.
                        val asset = fragment.viewModel.findAvatarById(avatarId)!!
                        val path = asset.getAssetBaseDir(fragment.requireContext())
                        File(path).deleteRecursively()
                    }
                }
                // Assets reload once per non-empty emission, after every entry is processed, and
                // only when isAllBackgroundDownloaded returns true.
                if (states.isNotEmpty() && fragment.viewModel.isAllBackgroundDownloaded()) {
                    fragment.loadAvatarAssets()
                }
                return Unit
            }
        }
    }
}
