/*
 * Turns one no-argument callback into one of several screen actions, picked by actionKind and run
 * against the bound receiver. Kinds 0–10 expect a ProhibitedCheckViewModel, 11–12 a PlayerEvent2,
 * 13–25 a SalesVideoViewModel2, 26–27 a ScriptGenViewModel, and 28 and every other value a
 * ToggleController. If the receiver does not match its kind's type, the cast throws
 * ClassCastException when invoke runs. Most actions edit the receiver's state flow, through update
 * or by assigning value directly. Some also log an event or start a coroutine with
 * CoroutineStarter.startUndispatched.
 */
package unnamed

import com.rennovel.vlogger.android.bi.Analytics
import com.rennovel.vlogger.android.bi.Event
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

/**
 * Bound function reference that runs one UI action on its receiver; [actionKind] selects the action.
 */
class UiActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField public val actionKind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Each call runs exactly one branch and returns Unit; a return inside a branch leaves invoke
     * with the state unchanged.
     */
    override fun invoke(): Unit {
        // The Byte is widened to Int, so negative kinds such as -1 fall through to the else
        // branch.
        val kind = actionKind.toInt()
        when (kind) {
            // Kinds 0 and 1 both clear template first, then call openResult; they differ only in
            // the flag, false for 0 and true for 1.
            0 -> {
                val vm = receiver as ProhibitedCheckViewModel
                vm.stateFlow.update { prev -> prev.copy(template = null) }
                vm.openResult(false)
            }
            1 -> {
                val vm = receiver as ProhibitedCheckViewModel
                vm.stateFlow.update { prev -> prev.copy(template = null) }
                vm.openResult(true)
            }
            // Kinds 2 and 3 do the same thing: they clear template and do nothing else.
            2 -> {
                val vm = receiver as ProhibitedCheckViewModel
                vm.stateFlow.update { prev -> prev.copy(template = null) }
            }
            3 -> {
                val vm = receiver as ProhibitedCheckViewModel
                vm.stateFlow.update { prev -> prev.copy(template = null) }
            }
            4 -> {
                val vm = receiver as ProhibitedCheckViewModel
                // The safe cast means a template that is null or of another type leaves the state
                // untouched.
                val target = vm.getState().template as? ReplaceConfirmImport
                if (target != null) {
                    // pendingBody is taken from the getState() snapshot, before the update starts.
                    val pending = target.pendingBody
                    val state = vm.stateFlow
                    // Text and template change in the same update, so no observer can see the new
                    // text while the confirm template is still set.
                    state.update { prev ->
                        prev.copy(text = pending, template = null)
                    }
                }
            }
            5 -> {
                val vm = receiver as ProhibitedCheckViewModel
                val state = vm.stateFlow
                state.update { prev ->
                    prev.copy(selectedIndustry = IndustryType.INDUSTRY)
                }
                // startUndispatched begins the task on the current thread right after the update,
                // so the task starts with INDUSTRY already selected.
                CoroutineStarter.startUndispatched(vm.scope, null, ProhibitedCheckTask(vm, null, 3.toByte()), 3)
            }
            6 -> {
                val vm = receiver as ProhibitedCheckViewModel
                val state = vm.stateFlow
                state.update { prev ->
                    prev.copy(showRealBody = false)
                }
            }
            7 -> {
                val vm = receiver as ProhibitedCheckViewModel
                // The task tagged 2 is started only while isLoading is true; otherwise this kind
                // does nothing.
                if (vm.getState().isLoading) {
                    CoroutineStarter.startUndispatched(vm.scope, null, ProhibitedCheckTask(vm, null, 2.toByte()), 3)
                }
            }
            8 -> {
                val vm = receiver as ProhibitedCheckViewModel
                vm.applyQuota()
            }
            9 -> {
                val vm = receiver as ProhibitedCheckViewModel
                val s = vm.getState()
                // Runs only when the text is non-empty and no resultHandle exists yet. Empty text
                // or an existing handle means no log and no poll.
                if (s.text.length > 0) {
                    if (s.resultHandle == null) {
                        val d = vm.dependencies
                        val ind = vm.getState().industry
                        val entry = vm.session.source
                        // This when has no else, so any new EntrySource value needs its own label
                        // here before the code compiles.
                        val src = when (entry) {
                            EntrySource.HOME -> "home"
                            EntrySource.SCRIPT_EDIT -> "script_edit"
                        }
                        // The start event is logged with the industry, the label "first" and the
                        // source label, before the poll is scheduled as not user-initiated.
                        d.clockSource.logProhibitedCheckStart(ind, "first", src)
                        vm.schedulePoll(userInitiated = false)
                    }
                }
            }
            10 -> {
                val vm = receiver as ProhibitedCheckViewModel
                vm.refreshState()
            }
            11 -> {
                val vm = receiver as PlayerEvent2
                // Kind 11 only sends a hint event; it does not touch the state.
                vm.onEvent.invoke(ShowHint(HintType.HOW_TO_EDIT_TEXT))
            }
            12 -> {
                val vm = receiver as PlayerEvent2
                val cb = vm.onEvent
                val state = vm.uiState
                val s = state.value
                val selectedBlocks = s.selectedKeys
                val doc0 = s.paragraphs
                // Flattens the paragraphs into blocks and keeps those whose selectionKey is among
                // the selected keys.
                val blocks = doc0.flatten().filter { b -> selectedBlocks.contains(b.selectionKey()) }
                // With no block selected, only a SELECTION_EMPTY hint is sent and the selection is
                // left as it is.
                if (blocks.isEmpty()) {
                    cb.invoke(ShowHint(HintType.SELECTION_EMPTY))
                } else {
                    // Counts the selected blocks that are not yet trimmed. If any exist, the whole
                    // selection is trimmed; the selection is restored only when every selected
                    // block is already trimmed. Example: with 3 selected blocks and 1 untrimmed,
                    // the TRIMMED hint carries 1 and all 3 blocks are added.
                    val trimmedCount = blocks.count { b -> !b.isTrimmed }
                    if (trimmedCount > 0) {
                        cb.invoke(ShowHint(HintType.TRIMMED, trimmedCount))
                        val trim = vm.trimState
                        // Non-silence blocks add their start to the phrases, and silence blocks
                        // add Silence(start, end) to the silences.
                        val newP = trim.phrases + blocks.filter { b -> !b.isSilence }.map { b -> b.start }
                        val newS = trim.silences + blocks.filter { b -> b.isSilence }.map { b -> Silence(b.start, b.end) }
                        val updated = Trim(newP, newS)
                        // The selection is cleared before ShowHint2 is sent. The new Trim reaches
                        // the caller only through ShowHint2, because this branch does not assign
                        // trimState.
                        state.update { prev ->
                            prev.copy(selectedKeys = emptySet())
                        }
                        cb.invoke(ShowHint2(updated))
                    } else {
                        // Restore path: the hint count is the number of selected blocks, and each
                        // one is removed from the current trim.
                        cb.invoke(ShowHint(HintType.RESTORED, blocks.size))
                        val trim = vm.trimState
                        // Subtracts a set, so every occurrence of a matching start or Silence is
                        // removed.
                        val newP = trim.phrases - blocks.filter { b -> !b.isSilence }.map { b -> b.start }.toSet()
                        val newS = trim.silences - blocks.filter { b -> b.isSilence }.map { b -> Silence(b.start, b.end) }.toSet()
                        val updated = Trim(newP, newS)
                        state.update { prev ->
                            prev.copy(selectedKeys = emptySet())
                        }
                        cb.invoke(ShowHint2(updated))
                    }
                }
            }
            13 -> {
                val vm = receiver as SalesVideoViewModel2
                // Like the other dismiss kinds (14, 16, 18, 20, 22), this logs first and then
                // writes a copy of the current value with the dialog fields cleared.
                vm.logEvent("dismissFteDialog", "action=dismiss")
                vm.stateFlow.value = vm.stateFlow.value.copy(isFteDialogVisible = false, fteDialogType = null)
            }
            14 -> {
                val vm = receiver as SalesVideoViewModel2
                vm.logEvent("dismissImageValidationDialog", "action=dismiss")
                vm.stateFlow.value = vm.stateFlow.value.copy(
                    isImageInvalidDialogVisible = false,
                    invalidImageUri = null,
                    invalidImageReason = null,
                )
            }
            15 -> {
                val vm = receiver as SalesVideoViewModel2
                vm.logEvent("onModelReferenceImageDeleted", "action=delete")
                // The reference image is cleared before refreshGenerateState runs, so the derived
                // generate fields reflect the cleared image; refreshCanGenerate runs after the new
                // state is stored.
                vm.stateFlow.value = SalesVideoStateCopier.refreshGenerateState(
                    SalesVideoStateCopier.clearModelReferenceImage(vm.stateFlow.value)
                )
                vm.refreshCanGenerate()
            }
            16 -> {
                val vm = receiver as SalesVideoViewModel2
                vm.logEvent("dismissModelSwitchReminderDialog", "action=dismiss")
                vm.stateFlow.value = vm.stateFlow.value.copy(
                    isModelSwitchReminderDialogVisible = false,
                    pendingModelMode = null,
                )
            }
            17 -> {
                val vm = receiver as SalesVideoViewModel2
                val current = vm.stateFlow.value
                val pending = current.pendingModelMode
                // With no pending mode, the action only logs the early return, and the reminder
                // dialog stays visible.
                if (pending == null) {
                    vm.logEvent(
                        "confirmModelSwitchReminderDialog",
                        "earlyReturn=noPendingMode"
                    )
                } else {
                    vm.logEvent(
                        "confirmModelSwitchReminderDialog",
                        "pendingMode=$pending"
                    )
                    // Applies the pending mode, then hides the dialog and clears the pending mode
                    // in the same single assignment.
                    val newState = SalesVideoStateCopier.withModelMode(current, pending)
                        .copy(isModelSwitchReminderDialogVisible = false, pendingModelMode = null)
                    vm.stateFlow.value = newState
                }
            }
            18 -> {
                val vm = receiver as SalesVideoViewModel2
                vm.logEvent("dismissModelReferenceValidationDialog", "action=dismiss")
                vm.stateFlow.value = vm.stateFlow.value.copy(
                    isModelReferenceValidationDialogVisible = false,
                    modelReferenceValidationTitle = null,
                    modelReferenceValidationMessage = null,
                )
            }
            19 -> {
                val vm = receiver as SalesVideoViewModel2
                val state = vm.stateFlow.value
                // True only in CUSTOM_REFERENCE_IMAGE mode with a non-blank reference task id; a
                // blank id such as " " gives false. The result becomes isRequestingCostDetail.
                val isFreeModelNeedConfirm = state.modelMode == SalesVideoModelMode.CUSTOM_REFERENCE_IMAGE &&
                        !state.modelReferenceTaskId.isNullOrBlank()
                vm.logEvent("onCostViewClicked", "useModelReference=$isFreeModelNeedConfirm")
                vm.stateFlow.value = state.copy(
                    isCostDetailDialogVisible = true,
                    isRequestingCostDetail = isFreeModelNeedConfirm,
                )
                Analytics.logEvent(Event.SaleAvatarV2CalculationDetailPopupShow)
                // The SalesVideoTask tagged 2 starts on vm.durationRepository, after the dialog is
                // shown and the analytics event is logged.
                CoroutineStarter.startUndispatched(vm.durationRepository, null, SalesVideoTask(vm, null, 2.toByte()), 3)
            }
            20 -> {
                val vm = receiver as SalesVideoViewModel2
                vm.logEvent("dismissCostDetailDialog", "action=dismiss")
                vm.stateFlow.value = vm.stateFlow.value.copy(isCostDetailDialogVisible = false)
            }
            21 -> {
                val vm = receiver as SalesVideoViewModel2
                val state = vm.stateFlow
                val current = state.value
                // If configId, videoId, audioId or startTime is null, the action returns with no
                // state change and no log.
                val configId = current.configId ?: return
                val videoId = current.videoId ?: return
                val audioId = current.audioId ?: return
                val startTime = current.startTime ?: return
                // PRESET mode also needs a non-blank styleId before a payload is built.
                if (current.modelMode == SalesVideoModelMode.PRESET) {
                    val pid = current.styleId
                    if (pid.isNullOrBlank()) return
                }
                // The four required ids come from the snapshot checked above; the mode and every
                // other field are read from latest inside update.
                state.update { latest ->
                    val mode = latest.modelMode
                    val isReferenceImage = mode == SalesVideoModelMode.CUSTOM_REFERENCE_IMAGE
                    val isPreset = mode == SalesVideoModelMode.PRESET
                    // Blank avatarIds become null. Reference-image fields are kept only in
                    // CUSTOM_REFERENCE_IMAGE mode, and style, fold and chat fields only in PRESET
                    // mode, so a PRESET payload carries styleId but a null imageUrl.
                    latest.copy(
                        pendingAddAudioPayload = PendingAddAudioPayload(
                            configId,
                            videoId,
                            audioId,
                            startTime,
                            latest.logoImageFileName,
                            latest.logoImageUrl,
                            latest.logoImagePreviewUrl,
                            latest.logoImageId,
                            latest.avatarIds.takeIf { !it.isBlank() },
                            latest.modelMode,
                            latest.customReferenceTaskId.takeIf {
                                // customReferenceTaskId is kept only in CUSTOM_TEXT_DESCRIPTION
                                // mode and only when it is non-blank.
                                mode == SalesVideoModelMode.CUSTOM_TEXT_DESCRIPTION && !it.isBlank()
                            },
                            if (isReferenceImage) latest.modelReferenceTaskId else null,
                            if (isReferenceImage) latest.imageUrl else null,
                            if (isReferenceImage) latest.sourceImageUrl else null,
                            if (isReferenceImage) latest.identityLockId else null,
                            if (isPreset) latest.styleId else null,
                            if (isPreset) latest.foldId else null,
                            if (isPreset) latest.foldName else null,
                            if (isPreset) latest.chatId else null,
                        ),
                    )
                }
            }
            22 -> {
                val vm = receiver as SalesVideoViewModel2
                vm.logEvent("dismissToast", "action=dismiss")
                vm.stateFlow.value = vm.stateFlow.value.copy(toastMessage = null)
            }
            23 -> {
                val vm = receiver as SalesVideoViewModel2
                // Kind 23 hands the whole confirm step to onConfirmClicked.
                vm.onConfirmClicked()
            }
            24 -> {
                val vm = receiver as SalesVideoViewModel2
                // Kind 24 hides the generating dialog without logging.
                vm.stateFlow.value = vm.stateFlow.value.copy(isAuGeneratingDialogVisible = false)
            }
            25 -> {
                val vm = receiver as SalesVideoViewModel2
                vm.logEvent("onLogoImageDeleted", "action=delete")
                // All four logo fields are cleared in one update, so the logo is never left
                // half-cleared.
                vm.stateFlow.update { current ->
                    current.copy(
                        logoImageFileName = null,
                        logoImageUrl = null,
                        logoImagePreviewUrl = null,
                        logoImageId = null,
                    )
                }
            }
            26 -> {
                val vm = receiver as ScriptGenViewModel
                // Kind 26 only hides the picker; kind 27 also resets quality to Standard.
                vm.isQualityPickerVisible.value = false
            }
            27 -> {
                val vm = receiver as ScriptGenViewModel
                vm.isQualityPickerVisible.value = false
                val options = vm.optionsState.value
                vm.optionsState.value = options.copy(quality = QualityLevel.Standard)
            }
            28 -> {
                // Kind 28 hides the prompt and marks it accepted.
                val vm = receiver as ToggleController
                vm.isPromptVisible.value = false
                vm.isAccepted.value = true
            }
            else -> {
                // Every other kind hides the prompt without changing isAccepted.
                val vm = receiver as ToggleController
                vm.isPromptVisible.value = false
            }
        }
    }
}
