/*
 * Runs a zero-argument callback chosen by a one-byte opcode: each branch casts the stored receiver
 * to the type that opcode expects (CoverViewModel, MediaPickerLauncher, CloudSpaceVideoModel,
 * View, AuthFlowViewModel, ActionHolder, god or LoginScanViewModel) and acts on it. Most cover
 * branches replace CoverUiState through a loop that rereads state.value, builds a copy with
 * changed fields and repeats until state.k returns true. Other branches pass a task and the
 * view-model's scope to fp2.c, some after reporting a click event to both BiReporter and EventLog.
 * Every branch returns Unit except 23, which returns an ot2 or null, and 28, which returns god's
 * F() result.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import com.rennovel.vlogger.android.bi.AICoverAdjustGenerateClick
import com.rennovel.vlogger.android.bi.AICoverDownloadClick
import com.rennovel.vlogger.android.bi.BiReporter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The opcode is fixed at construction and picks the branch in invoke; the receiver must be the
 * type that branch casts to, or invoke throws ClassCastException.
 */
class AiCoverActionFunction(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
	val opcode: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
	Function0<Any?> {

	/**
	 * Only opcode 28 gets the god/data reference metadata; every other opcode reports
	 * MediaPickerLauncher.launch with a void descriptor, always with arity 0 and flags 0.
	 */
	constructor(opcode: Byte, receiver: Any?) : this(
		0,
		receiver,
		if (opcode == 28.toByte()) god::class.java else MediaPickerLauncher::class.java,
		if (opcode == 28.toByte()) "data" else "launch",
		if (opcode == 28.toByte()) {
			"data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;"
		} else {
			"launch()V"
		},
		0,
		opcode,
	)

	override fun invoke(): Any? = when (opcode) {
		0.toByte() -> {
			val viewModel = receiver as CoverViewModel
			val selectedCover = viewModel.currentCover()
			// Download needs a current cover and no download in progress; a repeat tap while
			// isDownloading is true does nothing, not even the click report.
			if (selectedCover != null && !(viewModel.state.value as CoverUiState).isDownloading) {
				val click = AICoverDownloadClick(
					viewModel.args.id,
					selectedCover.imageUrl,
					selectedCover.aspectRatio.toEventValue(),
					selectedCover.styleName,
				)
				// The same click object goes to BiReporter and EventLog before the download task
				// is handed to fp2.c.
				BiReporter.report(click)
				EventLog.record(click, AICoverDownloadClick::class.java)
				fp2.c(viewModel.scope, null, LaunchTask(viewModel, selectedCover, null, 24), 3)
			}
			Unit
		}

		1.toByte() -> {
			val state = (receiver as CoverViewModel).state
			// Hiding the instruction panel is refused while isGenerating is true, so the panel
			// stays as it is until generation ends.
			if (!(state.value as CoverUiState).isGenerating) {
				// Retry until the new state is applied atomically
				while (true) {
					val value = state.value
					if (state.k(value, (value as CoverUiState).copy(isInstructionVisible = false))) break
				}
			}
			Unit
		}

		// Clears the instruction text without checks, even during a generation.
		2.toByte() -> {
			val state = (receiver as CoverViewModel).state
			while (true) {
				val value = state.value
				if (state.k(value, (value as CoverUiState).copy(instruction = ""))) break
			}
			Unit
		}

		3.toByte() -> {
			val viewModel = receiver as CoverViewModel
			val state = viewModel.state
			val selectedCover = viewModel.currentCover()
			if (selectedCover != null) {
				// The instruction is trimmed before the blank check and passed on trimmed; e.g. "
				// brighter  " becomes "brighter", while "   " stops the branch. Nothing happens
				// without a current cover or while isGenerating.
				val instruction = (state.value as CoverUiState).instruction.trim().toString()
				if (instruction.isNotBlank() && !(state.value as CoverUiState).isGenerating) {
					fp2.c(viewModel.scope, null, ViewModelTask(viewModel, selectedCover, instruction, null, 8), 3)
				}
			}
			Unit
		}

		4.toByte() -> {
			val state = (receiver as CoverViewModel).state
			// Opening the adjust sheet resets adjustInstruction and adjustOption in the same copy,
			// so a reopened sheet starts empty; the branch is ignored while isAdjusting.
			if (!(state.value as CoverUiState).isAdjusting) {
				while (true) {
					val value = state.value
					if (state.k(
							value,
							(value as CoverUiState).copy(
								isAdjustSheetVisible = true,
								adjustInstruction = "",
								adjustOption = null,
							),
						)
					) break
				}
			}
			Unit
		}

		5.toByte() -> {
			val state = (receiver as CoverViewModel).state
			// Closing is also skipped during an adjustment, so this branch leaves the sheet open
			// until isAdjusting is false.
			if (!(state.value as CoverUiState).isAdjusting) {
				while (true) {
					val value = state.value
					if (state.k(value, (value as CoverUiState).copy(isAdjustSheetVisible = false))) break
				}
			}
			Unit
		}

		// Resets both adjust inputs without touching sheet visibility or isAdjusting.
		6.toByte() -> {
			val state = (receiver as CoverViewModel).state
			while (true) {
				val value = state.value
				if (state.k(value, (value as CoverUiState).copy(adjustInstruction = "", adjustOption = null))) break
			}
			Unit
		}

		7.toByte() -> {
			val viewModel = receiver as CoverViewModel
			val state = viewModel.state
			val selectedCover = viewModel.currentCover()
			if (selectedCover != null && !(state.value as CoverUiState).isAdjusting) {
				// A blank adjust instruction becomes null and picks "regenerate_empty"; non-blank
				// text, trimmed, picks "edit_with_requirement". E.g. "" gives null and
				// "regenerate_empty"; " warmer " gives "warmer" and "edit_with_requirement".
				val instruction = (state.value as CoverUiState).adjustInstruction.trim().toString().ifBlank { null }
				val generateType = if (instruction != null) "edit_with_requirement" else "regenerate_empty"
				// The request carries the current cover's coverId and the adjustOption read from
				// state at this moment.
				val request = RegenerateCoverRequest(
					viewModel.args.id,
					generateType,
					instruction,
					selectedCover.coverId,
					(state.value as CoverUiState).adjustOption,
				)
				// Only the generate type, not the instruction text, goes into the reported click.
				val click = AICoverAdjustGenerateClick(viewModel.args.id, generateType)
				BiReporter.report(click)
				EventLog.record(click, AICoverAdjustGenerateClick::class.java)
				fp2.c(viewModel.scope, null, RegenerateCoverTask(viewModel, request, selectedCover, instruction, null), 3)
			}
			Unit
		}

		8.toByte() -> {
			val state = (receiver as CoverViewModel).state
			val selectedItem = (state.value as CoverUiState).currentItem()
			// Selection is applied only if a current item exists, is selectable and its id is
			// listed in selectableIds.
			if (selectedItem != null && selectedItem.isSelectable &&
				selectedItem.id in (state.value as CoverUiState).selectableIds
			) {
				while (true) {
					val value = state.value
					if (state.k(value, (value as CoverUiState).copy(selectedImageId = selectedItem.id))) break
				}
			}
			Unit
		}

		9.toByte() -> {
			val state = (receiver as CoverViewModel).state
			while (true) {
				val value = state.value
				if (state.k(value, (value as CoverUiState).copy(selectedImageId = null))) break
			}
			Unit
		}

		10.toByte() -> {
			val viewModel = receiver as CoverViewModel
			val itemId = (viewModel.state.value as CoverUiState).selectedImageId
			// Removal needs a selected id that canRemove accepts; any job stored for that id is
			// taken out of itemJobs and d(null) is called on it, and that old job, possibly null,
			// is also passed into the new task.
			if (itemId != null && viewModel.canRemove(itemId, null)) {
				val itemJob = viewModel.itemJobs.remove(itemId)
				itemJob?.d(null)
				fp2.c(viewModel.scope, null, ViewModelTask(itemJob, viewModel, itemId, null, 7), 3)
			}
			Unit
		}

		11.toByte() -> {
			val state = (receiver as CoverViewModel).state
			while (true) {
				val value = state.value
				if (state.k(value, (value as CoverUiState).copy(retryingItemId = null))) break
			}
			Unit
		}

		// Opcodes 12 and 13 only set or clear isManualLoginSheetVisible and check no other state.
		12.toByte() -> {
			val state = (receiver as CoverViewModel).state
			while (true) {
				val value = state.value
				if (state.k(value, (value as CoverUiState).copy(isManualLoginSheetVisible = true))) break
			}
			Unit
		}

		13.toByte() -> {
			val state = (receiver as CoverViewModel).state
			while (true) {
				val value = state.value
				if (state.k(value, (value as CoverUiState).copy(isManualLoginSheetVisible = false))) break
			}
			Unit
		}

		14.toByte() -> {
			val viewModel = receiver as CoverViewModel
			// Entries from HISTORY go back at once; any other source first shows the
			// close-confirmation dialog, which opcode 15 dismisses and opcode 16 dismisses before
			// going back.
			if (viewModel.args.source == CoverEntrySource.HISTORY) {
				viewModel.services.navigator.goBack()
			} else {
				val state = viewModel.state
				while (true) {
					val value = state.value
					if (state.k(value, (value as CoverUiState).copy(shouldShowCloseConfirmDialog = true))) break
				}
			}
			Unit
		}

		15.toByte() -> {
			val state = (receiver as CoverViewModel).state
			while (true) {
				val value = state.value
				if (state.k(value, (value as CoverUiState).copy(shouldShowCloseConfirmDialog = false))) break
			}
			Unit
		}

		16.toByte() -> {
			val viewModel = receiver as CoverViewModel
			val state = viewModel.state
			while (true) {
				val value = state.value
				if (state.k(value, (value as CoverUiState).copy(shouldShowCloseConfirmDialog = false))) break
			}
			// The dialog flag is cleared before goBack, so the state no longer asks for the dialog
			// after leaving.
			viewModel.services.navigator.goBack()
			Unit
		}

		17.toByte() -> {
			val viewModel = receiver as CoverViewModel
			val state = viewModel.state
			// Index 0 is the lower bound, so at the first cover this branch does nothing.
			if ((state.value as CoverUiState).currentIndex > 0) {
				viewModel.selectCover((state.value as CoverUiState).currentIndex - 1)
			}
			Unit
		}

		18.toByte() -> {
			val viewModel = receiver as CoverViewModel
			val state = viewModel.state
			val current = state.value as CoverUiState
			// With 3 covers the last index is 2, so only indices 0 and 1 advance; with an empty
			// list size - 1 is -1 and no index passes.
			if (current.currentIndex < current.covers.size - 1) {
				viewModel.selectCover((state.value as CoverUiState).currentIndex + 1)
			}
			Unit
		}

		19.toByte() -> {
			val viewModel = receiver as CoverViewModel
			val state = viewModel.state
			// The expand is tracked and applied only when settings is non-null.
			if ((state.value as CoverUiState).settings != null) {
				viewModel.services.tracker.track("ai_cover_setting_expand")
				while (true) {
					val value = state.value
					if (state.k(value, (value as CoverUiState).copy(isScriptSectionExpanded = true))) break
				}
			}
			Unit
		}

		20.toByte() -> {
			val launcher = (receiver as MediaPickerLauncher).launcher
			val request = y4a()
			request.a = ok.a
			launcher.a(request)
			Unit
		}

		21.toByte() -> {
			(receiver as CloudSpaceVideoModel).dispatch(CloudSpaceEffect(15))
			Unit
		}

		22.toByte() -> {
			(receiver as CloudSpaceVideoModel).dispatch(CloudSpaceEffect(16))
			Unit
		}

		23.toByte() -> {
			val view = receiver as View
			val sdkInt = Build.VERSION.SDK_INT
			// ag.l runs only on API 30 and above; the ot2 is built only on API 29 and above when
			// me1.a returns a session, so older APIs or a missing session return null.
			if (sdkInt >= 30) {
				ag.l(view)
			}
			// Wraps the view's content capture session when the platform provides one
			var captureSession: ot2? = null
			if (sdkInt >= 29) {
				val session: ContentCaptureSession? = me1.a(view)
				if (session != null) {
					captureSession = ot2(session, view, 15)
				}
			}
			captureSession
		}

		24.toByte() -> {
			val viewModel = receiver as AuthFlowViewModel
			// A new task starts only when countdown.h() returns 0 or less; otherwise the call is
			// ignored.
			if (viewModel.countdown.h() <= 0) {
				fp2.c(zog.b(viewModel), null, ScopeTask(viewModel, null, 8), 3)
			}
			Unit
		}

		25.toByte() -> {
			val viewModel = receiver as AuthFlowViewModel
			val access = viewModel.accessToken.value
			val refresh = viewModel.refreshToken.value
			// Both token values are read first; if authStateMachine is null nothing is launched.
			viewModel.authStateMachine?.let { authStateMachine ->
				fp2.c(
					zog.b(viewModel),
					null,
					ViewModelTask(authStateMachine, access, refresh, viewModel, null, 11),
					3,
				)
			}
			Unit
		}

		26.toByte() -> {
			val viewModel = receiver as AuthFlowViewModel
			viewModel.accessToken.value = ""
			viewModel.refreshToken.value = ""
			// d(null) is called on any running countdownJob, then the reference is dropped so a
			// later reset finds none; countdown.i(0) runs last.
			viewModel.countdownJob?.d(null)
			viewModel.countdownJob = null
			viewModel.countdown.i(0)
			Unit
		}

		27.toByte() -> {
			(receiver as ActionHolder).action?.invoke()
			Unit
		}

		28.toByte() -> (receiver as god).F()
		else -> {
			// Every opcode not matched above, including values beyond 28, lands here and expects a
			// LoginScanViewModel.
			val viewModel = receiver as LoginScanViewModel
			val state = viewModel.state
			val currentQr = (state.value as DesktopLoginUiState).qrState as? QrCodeReady
			// Confirmation proceeds only with a ready QR code, a recorded scan and
			// isConfirmStarted still false.
			if (currentQr != null && !viewModel.isConfirmStarted && viewModel.isScanned) {
				val endTimestamp = currentQr.expiresAt
				// An expiresAt equal to currentTime() counts as expired; e.g. expiresAt 1000 at
				// time 1000 logs "expired" and finishes with TIMEOUT.
				if (endTimestamp <= (viewModel.currentTime() as Number).toLong()) {
					AnalyticsEvents.log(
						viewModel.context,
						"LoginScanConfirmResult",
						"confirm_result" to "expired",
					)
					viewModel.finish(LoginScanState.TIMEOUT)
				} else {
					// isConfirmStarted is set before launching, so a repeated call fails the check
					// above and starts no second confirmation.
					viewModel.isConfirmStarted = true
					// With auto-confirm on, isConfirming and isFailed are left unchanged;
					// otherwise the state shows confirming and clears any earlier failure.
					if (!viewModel.isAutoConfirm) {
						while (true) {
							val value = state.value
							if (state.k(
									value,
									(value as DesktopLoginUiState).copy(isConfirming = true, isFailed = false),
								)
							) break
						}
					}
					fp2.c(viewModel.scope, null, LoginScanTask(viewModel, null, 1), 3)
				}
			}
			Unit
		}
	}
}
