/*
 * Packs many small callbacks into one class. The constructor stores two captured values, receiver
 * and argument, plus an action byte that picks the branch invoke runs, and each branch casts the
 * captured values back to the types it expects. Many branches read an Int index from the parameter
 * and pass the list element at that index to a receiver function. Other branches dismiss dialogs,
 * resume or drop suspended continuations, and update state holders. As an HTTP callback the
 * instance expects argument to be a continuation: onResponse resumes it with the response and
 * onFailure with the error.
 */
package unnamed

import android.content.Context
import android.view.View
import com.rennovel.foundation.network.response.VirtualBackgroundAsset
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase
import com.rennovel.vlogger.android.aicover.AiCoverResultActivity
import com.rennovel.vlogger.android.cloudspace.VideoTaskState
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView
import java.io.IOException
import kotlin.math.roundToInt

/** Shared callback whose behaviour is selected by [action]. */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val action: Byte,
) : (Any?) -> Any?, HttpCallback {

    /**
     * Resumes the continuation held in argument with the response as a success value. Receiver and
     * action are not read here, so only instances built with a continuation argument can serve as
     * HTTP callbacks.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        (argument as SuspendContinuation<Any?>).resumeWith(Result.success(response))
    }

    override fun invoke(param: Any?): Any? {
        // The action byte is fixed at construction. A wrong pairing of action and captured types
        // only shows up as a ClassCastException when the branch runs, not when the instance is
        // built.
        return when (action.toInt()) {
            0 -> {
                // Index-forwarding branch: param must be a Number. The list lookup throws
                // IndexOutOfBoundsException for an index outside 0 until size, for example index 3
                // on a three-item list.
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            1 -> {
                val detail = param as AiAvatarListUseCase.AiAvatarDetail
                (receiver as (AiAvatarListUseCase.TabListItem, AiAvatarListUseCase.AiAvatarDetail) -> Any?)
                    .invoke(argument as AiAvatarListUseCase.TabListItem, detail)
                // Returns Unit whatever the receiver function returned, so callers get no result
                // from this branch.
                Unit
            }

            2 -> {
                // The context and handler come from the captured values; only the selected item
                // changes from call to call.
                val item = param as OptionItem
                (receiver as OptionHandler).onOptionSelected(argument as Context, item)
                Unit
            }

            3 -> {
                // The parameter is cast only to check its type. The state is set to the item
                // captured as receiver, so each instance stands for one fixed option.
                param as OptionItem
                (argument as ObservableState<OptionItem>).value = receiver as OptionItem
                Unit
            }

            4 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            5 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            6 -> {
                val screen = receiver as AiCoverResultActivity
                // Clears the activity's pending continuation only while it is still the one
                // captured here, so a newer continuation stored later is left in place.
                if (screen.pendingContinuation == argument as SuspendContinuation<Any?>) {
                    screen.pendingContinuation = null
                }
                Unit
            }

            7 -> {
                val index = (param as Number).toInt()
                (receiver as (Int, Any?) -> Any?).invoke(index, (argument as List<*>)[index])
            }

            8 -> {
                val dialog = receiver as TranscodeProgressDialog
                val panel = argument as VirtualBackgroundPanel
                // Three update kinds drive the transcode dialog, and any other param type has no
                // effect.
                if (param is TranscodeUpdate) {
                    // Updates in any other state are ignored here; progress arrives as
                    // TranscodeProgress instead.
                    if (param.state == VideoTaskState.Finished) {
                        dialog.dismiss()
                        val task = param.task
                        AppLog.infoFormat(
                            VirtualBackgroundPanel.logCategory,
                            "virtual background video transcode finished : %s output file : %s",
                            task.taskId,
                            task.outputPath,
                        )
                        val outputPath = task.outputPath
                        // The background is added only when the output path is set and the file
                        // exists. transcodeNext still runs either way, so the queue keeps moving
                        // after a missing output.
                        if (outputPath != null && CommonUtils.isFileExists(outputPath)) {
                            val background = panel.viewModel.addVideoBackground(
                                outputPath,
                                VirtualBackgroundAsset.Type.VIDEO,
                                task.width,
                                task.height,
                                task.durationMs,
                            )
                            // addVideoBackground may return null, and then the control view is
                            // left unchanged.
                            if (background != null) {
                                (panel.binding.virtualBackgroundControl as VirtualBackgroundControlView)
                                    .addBackground(background)
                            }
                        }
                        panel.transcodeNext()
                    }
                } else if (param is TranscodeError) {
                    // An error logs, shows a toast, dismisses the dialog and still moves on to the
                    // next pending video.
                    AppLog.info(VirtualBackgroundPanel.logCategory, "virtual background video transcode error output file")
                    ToastUtils.showResource(
                        panel.context,
                        R.string.sorry_for_current_device_does_not_support_importing_this_video,
                    )
                    dialog.dismiss()
                    panel.transcodeNext()
                } else if (param is TranscodeProgress) {
                    val template = panel.getString(R.string.video_transcode_virtual_background_transcode_progress)
                    // Worked example: progress 42.6 with currentIndex 2 and three pending videos
                    // gives "43% (2/3)", which is inserted into the string template.
                    dialog.updateText(
                        String.format(
                            template,
                            "${param.progress.roundToInt()}% (${panel.currentIndex}/${panel.pendingVideos.size})",
                        ),
                    )
                }
                Unit
            }

            9 -> {
                (receiver as View).removeOnLayoutChangeListener(argument as View.OnLayoutChangeListener)
                Unit
            }

            10 -> {
                // Cancels the captured HTTP call. Any throwable from cancel is discarded, and the
                // branch still returns Unit.
                try {
                    (receiver as HttpCallImpl).cancel()
                } catch (e: Throwable) {
                }
                Unit
            }

            11 -> {
                val keyEvent = (param as KeyInput).nativeKeyEvent
                // Consumes the key event only in selection mode, for key code 4 and the event type
                // that KeyInputs reports as 1. The Boolean result tells the caller whether the
                // event was handled.
                if ((receiver as InteractionModeHolder).currentMode() == InteractionMode.Selection &&
                    keyEvent.keyCode == 4 &&
                    KeyInputs.typeOf(keyEvent) == 1
                ) {
                    (argument as SelectionController).exitSelection(null)
                    true
                } else {
                    false
                }
            }

            12 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            13 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            14 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            15 -> {
                val invalid = param as InvalidSnapshotSet
                // The id is read and incremented under the registry lock, so two calls through
                // this branch cannot get the same id. The post-increment yields the value from
                // before the increment.
                val snapshotId = synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.nextSnapshotId++
                }
                // Receiver and argument are passed on as the snapshot's two nullable observer
                // functions. The new snapshot is the branch result.
                ChildMutableSnapshot(
                    snapshotId,
                    invalid,
                    receiver as Function1<Any, Unit>?,
                    argument as Function1<Any, Unit>?,
                )
            }

            16 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            17 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
                "template"
            }

            18 -> {
                // This branch needs an ArrayList as argument; a List of another kind fails the
                // cast.
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as ArrayList<*>)[index])
            }

            19 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            20 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            21 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            22 -> {
                val registry = receiver as WaiterRegistry
                val lock = registry.lock
                val waiter = argument as SuspendContinuation<Any?>
                // The waiter is removed under the registry lock. If the continuation is not in the
                // list, remove returns false and nothing changes.
                synchronized(lock) {
                    (registry.waiters as ArrayList<Any?>).remove(waiter)
                }
                Unit
            }

            23 -> {
                // Teardown order: release and clear the native scanner, dismiss and clear the
                // dialog, then mark the session cancelled and run its finish callback.
                val scanner = receiver as DesktopQrScanner
                scanner.nativeScanner?.release()
                scanner.nativeScanner = null
                scanner.dialog?.dismiss()
                scanner.dialog = null
                val session = argument as DesktopQrSession
                (session.state as CancellationFlag).isCancelled = true
                val onFinished = session.onFinished as (() -> Unit)?
                onFinished?.invoke()
                // onFinished is cleared after it is called, so a second teardown of the same
                // session does not invoke it again.
                session.onFinished = null
                // The identity check clears the global current session only if it is still this
                // session.
                if (DesktopQrSessions.current === session) {
                    DesktopQrSessions.current = null
                }
                Unit
            }

            24 -> {
                val result = param as NativeScanResult
                (receiver as DesktopQrScanner).nativeScanner = null
                AppLog.debug(
                    DesktopQrScanner.logCategory,
                    "[DesktopQr] native result: " + ScanResultFormatter.describe(result),
                )
                val continuation = argument as SuspendContinuation<Any?>
                // Only resume while the continuation is still waiting.
                if (continuation.state() is IncompleteState) {
                    // Maps the three native result kinds to a scan outcome. Success carries the
                    // content, while cancellation and failure become failures with different error
                    // codes.
                    val outcome = when (result) {
                        is NativeScanSuccess -> QrScanSuccess(result.content)
                        NativeScanCancelled -> QrScanFailure(QrScanError.CANCELLED)
                        NativeScanFailed -> QrScanFailure(QrScanError.SCAN_FAILED)
                    }
                    continuation.resumeWith(Result.success(outcome))
                }
                Unit
            }

            25 -> {
                // param must be a Boolean. The option captured as argument is passed alongside the
                // new checked state.
                val checked = param as Boolean
                (receiver as (SwitchOption, Boolean) -> Any?).invoke(argument as SwitchOption, checked)
                Unit
            }

            26 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            27 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            28 -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            else -> {
                val index = (param as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }
        }
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        // A failure from a call already cancelled does not resume the continuation. Otherwise the
        // continuation is resumed with the IOException as a failure result.
        if (!(call as HttpCallImpl).canceled) {
            (argument as SuspendContinuation<Any?>).resumeWith(Result.failure(e))
        }
    }
}
