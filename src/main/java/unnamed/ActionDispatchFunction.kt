/*
 * Packs many small UI callbacks into one zero-argument function object: the kind byte picks a
 * branch in invoke, and the bound receiver is cast to the type that branch expects, so a kind
 * paired with a receiver of another type throws ClassCastException. Most branches call one method
 * on the receiver or update a state flow through a compare-and-set retry loop, while others launch
 * coroutines through CoroutineLauncher, navigate, or finish an activity. The secondary
 * constructors fill in reference metadata: the no-argument one binds kind 18 to SharedHolder, and
 * the other derives owner class and name from the kind through the companion helpers. invoke
 * returns Unit except for kinds 15 and 18.
 */
package unnamed

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rennovel.vlogger.android.bi.AccountBetaSubmitClick
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.dashboard.dynamicsubtitle.DynamicSubtitleSelectorActivity
import com.rennovel.vlogger.android.desktopqr.DesktopQrScannerActivity
import com.rennovel.vlogger.android.fakedoor.FakeDoorActivity
import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * kind selects the branch of invoke, and arity 0 matches the () -> Any? interface the class also
 * implements.
 */
class ActionDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Kind 18 reads SharedHolder directly rather than the receiver, and its signature records a
     * String result, matching what that branch returns.
     */
    constructor() : this(
        0,
        SharedHolder,
        SharedHolder::class.java,
        "currentValue",
        "currentValue()Ljava/lang/String;",
        0,
        18,
    )

    /**
     * The signature always ends in ()V, and the owner and name come from the companion tables, so
     * any kind missing there reports DynamicSubtitleSelectorActivity and finish.
     */
    constructor(kind: Byte, receiver: Any?) : this(
        0,
        receiver,
        ownerOf(kind),
        referencedName(kind),
        referencedName(kind) + "()V",
        0,
        kind,
    )

    override fun invoke(): Any? {
        // Any value not listed, including every one above 28, falls to the else branch and treats
        // the receiver as HomeViewModel.
        when (kind.toInt()) {
            0 -> {
                val vm = receiver as LoginScanViewModel
                vm.restartScan()
                return Unit
            }
            1 -> {
                val vm = receiver as LoginScanViewModel
                // A running poll job is cancelled and its flags cleared first, so the check below
                // sees polling == false; the state's isPolling flag is lowered only while the view
                // model is not released.
                val hSlot = vm.uiState
                val job = vm.pollJob
                if (job != null) {
                    job.cancel(null)
                    vm.pollJob = null
                    vm.polling = false
                    if (!vm.released) {
                        while (true) {
                            val cur = hSlot.value
                            // Compare-and-set retry: it re-reads and retries until no other writer
                            // changed the value between read and write, so concurrent changes to
                            // other fields are kept.
                            if (hSlot.compareAndSet(cur, cur.copy(isPolling = false, isTimedOut = false))) break
                        }
                    }
                }
                // A new poll starts only when none is active, the view model is not released, and
                // the last request is not a confirmed RequestResult; e.g. after the cancel above,
                // a live view model with a pending request starts a fresh job.
                val r = hSlot.value.request
                val canPoll = !vm.polling && !vm.released && !(
                    r is RequestResult && r.status == ScanStatus.CONFIRMED
                )
                if (canPoll) {
                    vm.polling = true
                    val state = hSlot.value
                    if (!vm.released) {
                        // The update is always built from the state read before the loop
                        while (true) {
                            val cur = hSlot.value
                            if (hSlot.compareAndSet(cur, state.copy(isPolling = true, isTimedOut = false))) break
                        }
                    }
                    // The job receives the state read before the update, and its handle is stored
                    // in pollJob so the next call to this kind can cancel it.
                    vm.pollJob = CoroutineLauncher.launch(vm.scope, null, ExportJob(vm, state, null, 15), 3)
                }
                return Unit
            }
            2 -> {
                val vm = receiver as LoginScanViewModel
                // Confirmation is launched only for a non-empty QR code; an empty code makes this
                // a no-op.
                if (vm.qrCode.length > 0) {
                    CoroutineLauncher.launch(vm.scope, null, LoginScanConfirmLambda(vm, null, 3), 3)
                }
                return Unit
            }
            3 -> {
                val pair = receiver as TypedPair
                val service = pair.service
                // Failure is posted only while the service still holds the same config, so an
                // invocation for a config that has since been replaced posts nothing.
                if (service.currentConfig == pair.config) {
                    service.postResult(FailureResult)
                }
                return Unit
            }
            4 -> {
                val activity = receiver as DesktopQrScannerActivity
                val hideHint = activity.hideHintRunnable
                val b = activity.binding
                // Shows the hint and restarts its 2000 ms hide timer; removing the pending
                // runnable first means repeated calls extend the visible time instead of hiding
                // early.
                val tv: View = b.hint as TextView
                tv.visibility = View.VISIBLE
                tv.removeCallbacks(hideHint)
                tv.postDelayed(hideHint, 2000L)
                return Unit
            }
            5 -> {
                val activity = receiver as DesktopQrScannerActivity
                // CONFIRM is available from API 30; older devices fall back to VIRTUAL_KEY.
                val feedback = if (Build.VERSION.SDK_INT >= 30) {
                    HapticFeedbackConstants.CONFIRM
                } else {
                    HapticFeedbackConstants.VIRTUAL_KEY
                }
                val b = activity.binding
                val cl = b.root as ConstraintLayout
                cl.performHapticFeedback(feedback)
                return Unit
            }
            6 -> {
                val activity = receiver as DynamicSubtitleSelectorActivity
                activity.finish()
                return Unit
            }
            7 -> {
                val handler = receiver as PlayerStateHolder
                handler.reset()
                return Unit
            }
            8 -> {
                val handler = receiver as EffectsPreviewHandler
                handler.refresh()
                return Unit
            }
            9 -> {
                val entry = receiver as FakeDoorViewModel
                // host.activity is cast to FakeDoorActivity, so this kind needs a view model
                // hosted by that activity.
                val activity = entry.host.activity as FakeDoorActivity
                activity.finish()
                return Unit
            }
            10 -> {
                val entry = receiver as FakeDoorViewModel
                val stateFlow = entry.uiState
                val current = stateFlow.value
                // Switching is allowed for one feature value only and never while submitting; it
                // toggles between LINK and TEXT and clears input and error, so text typed for one
                // type is not validated as the other.
                if (current.feature == BetaFeature.A && !current.submitting) {
                    val newType = if (current.inputType == FakeDoorInputType.LINK) FakeDoorInputType.TEXT else FakeDoorInputType.LINK
                    while (true) {
                        val cur = stateFlow.value
                        if (stateFlow.compareAndSet(cur, cur.copy(inputType = newType, input = "", error = null))) break
                    }
                }
                return Unit
            }
            11 -> {
                val entry = receiver as FakeDoorViewModel
                val stateFlow = entry.uiState
                val current = stateFlow.value
                val submission = current.input
                // Blank input or a running submission makes this a no-op; the analytics event is
                // sent before validation, so it is counted even when validation then fails.
                val canSubmit = !submission.isBlank() && !current.submitting
                val formType = current.inputType
                if (canSubmit) {
                    val trimmed = submission.trim().toString()
                    val click = AccountBetaSubmitClick(current.feature.featureName)
                    AnalyticsTracker.track(click)
                    BiEventReporter.report(click, AccountBetaSubmitClick::class.java)
                    // A non-null validator result is stored as the error and nothing is submitted;
                    // otherwise submitting is set before the launch, which blocks a second submit
                    // and input switching until submitting is cleared.
                    val validationError = FakeDoorInputValidator.validate(formType, trimmed)
                    if (validationError != null) {
                        while (true) {
                            val cur = stateFlow.value
                            if (stateFlow.compareAndSet(cur, cur.copy(error = validationError))) break
                        }
                    } else {
                        while (true) {
                            val cur = stateFlow.value
                            if (stateFlow.compareAndSet(cur, cur.copy(error = null, submitting = true))) break
                        }
                        // The lambda gets the state read before the update and the trimmed text,
                        // e.g. input "  abc " is sent as "abc".
                        CoroutineLauncher.launch(entry.scope, null, SubmitLambda(entry, current, trimmed, null, 10), 3)
                    }
                }
                return Unit
            }
            12, 13 -> {
                val entry = receiver as FakeDoorViewModel
                val activity = entry.host.activity as FakeDoorActivity
                activity.finish()
                return Unit
            }
            14 -> {
                // Flushes one batch of focus changes: targets and the eventNodes queue are
                // processed against the owner's active node, then both are cleared and scheduled
                // is reset so a later change can schedule a new flush.
                val scheduler = receiver as ComposeInvalidationScheduler
                val batch = scheduler.targets
                val queue = scheduler.eventNodes
                val root = scheduler.owner
                val rootNode = root.activeNode()
                if (rootNode == null) {
                    // Without an active node every queued event node becomes inactive
                    val elements = queue.elements
                    // Walks the queue's metadata words, each covering 8 slots whose elements sit
                    // at index i * 8 + bit; a slot byte below 128 holds an element. count is 8 for
                    // every word before last and 7 for last itself, e.g. i = 0, last = 2 gives
                    // (-2).inv() = 1, shifted to 0, so count 8, while i = last gives 0.inv() = -1,
                    // shifted to 1, so count 7.
                    val metadata = queue.metadata
                    val last = metadata.size - 2
                    if (last >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - last).inv() ushr 31)
                                for (bit in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(i shl 3) + bit] as ModifierNode).onFocusEvent(ResultValue.Inactive)
                                    }
                                    word = word shr 8
                                }
                                // A short count only happens on the last word, so the walk stops
                                // there; words failing the mask test are skipped whole.
                                if (count != 8) break
                            }
                            if (i == last) break
                            i++
                        }
                    }
                } else if (rootNode.isAttached) {
                    // A root node that is itself among the targets recomputes its focus first, so
                    // the state read next is current.
                    if (batch.contains(rootNode)) {
                        rootNode.invalidateFocus()
                    }
                    val state = rootNode.focusState()
                    if (!rootNode.node.isAttached) {
                        Logger3.fail("visitAncestors called on an unattached node")
                    }
                    // Climbs from the active node toward the root one layout node at a time,
                    // walking each node chain through parent, but only for layout nodes whose tail
                    // aggregate kind set shares bits with 0x1400.
                    var ancestorNode: ChainNode? = rootNode.node
                    var ancestor = LayoutNodeUtils.layoutNodeOf(rootNode)
                    var depth = 0
                    while (ancestor != null) {
                        if ((ancestor.nodes.tail.aggregateKindSet and 0x1400) != 0) {
                            while (ancestorNode != null) {
                                val kindSet = ancestorNode.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    // depth counts nodes carrying 0x400 met so far, the active
                                    // node's own included, so the nearest one gets the active
                                    // node's state and farther ones get ActiveParent; each reached
                                    // node leaves the queue so the pass below does not mark it
                                    // Inactive.
                                    if ((kindSet and 0x400) != 0) depth++
                                    if (ancestorNode is ModifierNode && queue.contains(ancestorNode)) {
                                        if (depth <= 1) {
                                            (ancestorNode as ModifierNode).onFocusEvent(state)
                                        } else {
                                            (ancestorNode as ModifierNode).onFocusEvent(ResultValue.ActiveParent)
                                        }
                                        queue.remove(ancestorNode)
                                    }
                                }
                                ancestorNode = ancestorNode.parent
                            }
                        }
                        // After one chain, moves to the parent layout node and restarts at its
                        // chain head; the loop ends at the root, whose parent is null.
                        ancestor = ancestor.parentNode()
                        ancestorNode = ancestor?.nodes?.head
                    }
                    // Event nodes not reached from the active node become inactive
                    val elements = queue.elements
                    val metadata = queue.metadata
                    val last = metadata.size - 2
                    if (last >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - last).inv() ushr 31)
                                for (bit in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(i shl 3) + bit] as ModifierNode).onFocusEvent(ResultValue.Inactive)
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) break
                            }
                            if (i == last) break
                            i++
                        }
                    }
                }
                // Focus is reset when no node is active after the events or the root target
                // reports Inactive.
                if (root.activeNode() == null || root.rootTarget.focusState() == ResultValue.Inactive) {
                    root.resetFocus()
                }
                // Clearing both collections and the flag ends the batch; without this the same
                // events would be delivered again and no new flush would be scheduled.
                batch.clear()
                queue.clear()
                scheduler.scheduled = false
                return Unit
            }
            15 -> {
                val ex = receiver as ProjectSaver
                // Returns the resolved value instead of Unit, so callers of this kind must use the
                // result.
                return ResultEvent.resolve(ex.target)
            }
            16 -> {
                val notifier = receiver as AddClickNotifier
                notifier.onAddClick.invoke()
                return Unit
            }
            17 -> {
                val vm = receiver as HoverTeleprompterViewModel
                vm.scrollController.stop()
                return Unit
            }
            18 -> {
                // A missing provider or any throwable it raises yields null, and a blank string is
                // also turned into null, e.g. "  " returns null while "a" returns "a".
                val str = try {
                    SharedHolder.valueProvider?.invoke() as String?
                } catch (ee: Throwable) {
                    null
                }
                return if (str != null && !str.isBlank()) {
                    str
                } else {
                    null
                }
            }
            19 -> {
                val vm = receiver as HomeViewModel
                val controller = vm.router
                // Kinds 19 to 22 open their page only for a signed-in account and send guests to
                // the login deep link instead.
                if (vm.account != null) {
                    (controller as UserCenterController).openPage("/activity/center", false)
                } else {
                    (controller as UserCenterController).openDeepLink("exampleapp://app_login")
                }
                return Unit
            }
            20 -> {
                val vm = receiver as HomeViewModel
                if (vm.account != null) {
                    // Opens the invitation dialog by writing a fresh InvitationCodeDialog(null)
                    // into mineState with the same retry loop.
                    val s = vm.mineState
                    while (true) {
                        val mine = s.value
                        if (s.compareAndSet(mine, mine.copy(invitationDialog = InvitationCodeDialog(null)))) break
                    }
                } else {
                    (vm.router as UserCenterController).openDeepLink("exampleapp://app_login")
                }
                return Unit
            }
            21 -> {
                val vm = receiver as HomeViewModel
                val controller = vm.router
                if (vm.account != null) {
                    // The coupon click is logged before navigating, and only for signed-in users.
                    vm.logEntryClick("MyCouponEntryClick")
                    (controller as UserCenterController).openPage("/member/discount", true)
                } else {
                    (controller as UserCenterController).openDeepLink("exampleapp://app_login")
                }
                return Unit
            }
            22 -> {
                val vm = receiver as HomeViewModel
                val controller = vm.router
                if (vm.account != null) {
                    (controller as UserCenterController).openFormPage("pages/entryGroup?id=42", "email")
                } else {
                    (controller as UserCenterController).openDeepLink("exampleapp://app_login")
                }
                return Unit
            }
            // These three kinds only dismiss the dialog, while kind 24 also shows the intro popup
            // after dismissing.
            25, 23, 26 -> {
                val vm = receiver as HomeViewModel
                vm.dismissDialog()
                return Unit
            }
            24 -> {
                val vm = receiver as HomeViewModel
                vm.dismissDialog()
                vm.showPopup(HoverTeleprompterPreContent.INTRO_POPUP)
                return Unit
            }
            27 -> {
                val vm = receiver as HomeViewModel
                // Only guests are redirected to login; for a signed-in account this kind does
                // nothing.
                if (vm.account == null) {
                    val controller = vm.router
                    (controller as UserCenterController).openDeepLink("exampleapp://app_login")
                }
                return Unit
            }
            28 -> {
                val vm = receiver as HomeViewModel
                // Launches the submit lambda on the view model's scope and returns at once,
                // without waiting for it.
                CoroutineLauncher.launch(vm.scope, null, SubmitLambda(vm, null, 22), 3)
                return Unit
            }
            else -> {
                val vm = receiver as HomeViewModel
                // Every kind not matched above ends here and hands a new MineEntryActionFunction
                // for this view model to launchAction.
                vm.launchAction(MineEntryActionFunction(vm, 2))
                return Unit
            }
        }
    }

    /**
     * Used only by the secondary constructor, so the tables affect reference metadata and never
     * which branch invoke runs.
     */
    private companion object {
        // Owner class of the referenced function for each kind
        fun ownerOf(kind: Byte): Class<*> = when (kind.toInt()) {
            // Kinds not listed here, such as 0 to 8, get DynamicSubtitleSelectorActivity as owner.
            9, 10, 11, 12, 13 -> FakeDoorViewModel::class.java
            16 -> AddClickNotifier::class.java
            19, 20, 21, 22 -> HomeViewModel::class.java
            else -> DynamicSubtitleSelectorActivity::class.java
        }

        // Name of the referenced function for each kind
        fun referencedName(kind: Byte): String = when (kind.toInt()) {
            // Kinds 9 and 12 share one name even though they are distinct kinds, and any new kind
            // needs entries in both tables for its metadata to name the right owner and function.
            9, 12 -> "onBackClicked"
            10 -> "onSwitchInputType"
            11 -> "onSubmitClicked"
            13 -> "onDoneClicked"
            16 -> "notifyAddClick"
            19 -> "onRecommendEntryClicked"
            20 -> "onInvitationCodeEntryClicked"
            21 -> "onCouponEntryClicked"
            22 -> "onFeedbackEntryClicked"
            else -> "finish"
        }
    }
}
