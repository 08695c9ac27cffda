/*
 * A single function object whose behaviour kind selects: codes 0 to 28 each have a branch, and any
 * other value loads a font. target and payload are cast to the types the chosen branch needs, so a
 * mismatched pairing throws ClassCastException only when invoke runs. Kinds 1 and 25 return the
 * built serial descriptor and every other branch returns Unit. The branches forward values to
 * callbacks, dismiss toasts by id, start activities, cancel timers, scan a slot set and apply a
 * refined script candidate through a compare-and-set loop.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.PopularScriptSearchActivity
import com.rennovel.vlogger.android.activity.PreExtractScriptActivity
import com.rennovel.vlogger.android.activity.SpeechToTextActivity
import com.rennovel.vlogger.android.activity.SplashScreenActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.packagingtemplate.PackagingTemplateDetailActivity
import com.rennovel.vlogger.android.view.control.ScriptSettingsView
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import java.util.LinkedHashMap
import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger

class TaskDispatcher(
    val target: Any?,
    val payload: Any?,
    val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            // The callback runs only while the counter in holder.first reads 0; any other count
            // makes this a no-op.
            0 -> {
                val holder = target as ComponentHolder
                val callback = payload as ActionCallback
                if ((holder.first as AtomicCounter).get() == 0) {
                    callback.invoke()
                }
                Unit
            }
            // The returned descriptor is named by target, has no type parameters, and gets its
            // builder action from the session.
            1 -> {
                val s = target as String
                val session = payload as Session
                DescriptorBuilders.buildSerialDescriptor(s, ButtonVariant.VariantD, arrayOf(), DescriptorBuilderAction(1, session))
            }
            // The toast is cleared only when the one shown has the same id, so dismissing a toast
            // that was already replaced leaves the newer one in place.
            2 -> {
                val activity = target as PackagingTemplateDetailActivity
                val toastState = payload as FailureToastState
                val l = PackagingTemplateDetailActivity.unsetCode
                val state = activity.stateHolder
                val holder = state
                val value = (holder as ObservableState).value as FailureToastState?
                if (value != null && value.id == toastState.id) {
                    (state as ObservableState).value = null
                }
                Unit
            }
            // Same id check as kind 2, but it compares toastId on a MutableValue.
            3 -> {
                val toastState = target as PackagingFailureToastState
                val state = payload as MutableValue
                val value = state.value as PackagingFailureToastState?
                if (value != null && value.toastId == toastState.toastId) {
                    state.value = null
                }
                Unit
            }
            4 -> {
                (target as (Any?) -> Any?).invoke(payload as PayloadItem)
                Unit
            }
            // The mode travels as its toString text under the teleprompter_mode extra, so the
            // receiving screen gets a string, not the enum.
            5 -> {
                val context = target as Context
                val mode = payload as FlowMode
                val flag = PopularScriptSearchActivity.NO_FLAG
                val intent = Intent(context, PopularScriptSearchActivity::class.java)
                    .putExtra("teleprompter_mode", mode.toString())
                context.startActivity(intent)
                Unit
            }
            // Shows the storage-refused dialog on the given fragment manager; the activity is only
            // the dialog's host.
            6 -> {
                val activity = target as PreExtractScriptActivity
                val fragmentManager = payload as FragmentManager
                val f = PreExtractScriptActivity.NO_FLAGS
                val permissions = PermissionHelper.audioPermissions
                PermissionHelper.showStorageRefusedDialog(activity, fragmentManager)
                Unit
            }
            // Kinds 7 and 9 send the same launcher callback through the router and differ only in
            // the action code, 5 here and 7 there.
            7 -> {
                val router = target as DialogCallbackRouter
                val launcherCallback = payload as DeferredLauncherCallback
                router.invoke(
                    MediaPickerAction(
                        launcherCallback,
                        5
                    )
                )
                Unit
            }
            // Back handling: when a media kind is selected it is cleared and the activity stays,
            // so a second press with nothing selected finishes it.
            8 -> {
                val activity = target as AppCompatActivity
                val state = payload as MutableValue
                if ((state.value as MediaKind?) != null) {
                    state.value = null
                } else {
                    activity.finish()
                }
                Unit
            }
            9 -> {
                val router = target as DialogCallbackRouter
                val launcherCallback = payload as DeferredLauncherCallback
                router.invoke(
                    MediaPickerAction(launcherCallback, 7)
                )
                Unit
            }
            10 -> {
                (target as (Any?) -> Any?).invoke(payload as MediaKind)
                Unit
            }
            // Only holder.secondary is called; the holder's other fields are not read.
            11 -> {
                val holder = target as SharedStateHolder2
                val scriptRef = payload as ScriptRef
                (holder.secondary as (Any?) -> Any?).invoke(scriptRef)
                Unit
            }
            12 -> {
                (target as (Any?) -> Any?).invoke(payload as ResultItem)
                Unit
            }
            13 -> {
                (target as (Any?) -> Any?).invoke((payload as IndustryOption).industry)
                Unit
            }
            // The task is cancelled before its timer, and purge then drops cancelled tasks from
            // the timer's queue.
            14 -> {
                val task = target as ActionTimerTask
                val timer = payload as Timer
                task.cancel()
                timer.cancel()
                timer.purge()
                Unit
            }
            15 -> {
                (target as (Any?) -> Any?).invoke(payload as QuickTrimBlock)
                Unit
            }
            // The finally block decrements the counter even when function throws, so each run is
            // matched by exactly one decrement.
            16 -> {
                val function = target as () -> Any?
                val holder = payload as TaggedHolder
                try {
                    function.invoke()
                } finally {
                    (holder.second as AtomicInteger).decrementAndGet()
                }
                Unit
            }
            // Each metadata word covers eight slots, one byte per slot, and a byte below 128 marks
            // a slot whose element is passed to sink. The last metadata word is never read,
            // because i stops at size - 2.
            17 -> {
                val set: SlotSet = target as MutableSlotSet
                val sink = payload as EventSource
                val elements = set.elements
                val metadata = set.metadata
                val i = metadata.size - 2
                if (i >= 0) {
                    var i1 = 0
                    while (true) {
                        var l = metadata[i1]
                        // Words that fail this mask test are skipped without visiting any of their
                        // slots.
                        if ((l.inv() shl 7 and l and -9187201950435737472L) != -9187201950435737472L) {
                            // This is 8 for every word before i and 7 for word i. With size 3,
                            // word 0 scans slots 0 to 7 and word 1 scans slots 8 to 14, then the
                            // loop ends.
                            val i2 = 8 - ((i1 - i).inv() ushr 31)
                            for (i3 in 0 until i2) {
                                if ((0xffL and l) < 128L) {
                                    val o = elements[(i1 shl 3) + i3]
                                    (sink as ItemSink).accept(o)
                                }
                                // The shift brings the next slot's byte into the low eight bits.
                                l = l shr 8
                            }
                            if (i2 != 8) {
                                break
                            }
                        }
                        if (i1 == i) {
                            break
                        }
                        i1++
                    }
                }
                Unit
            }
            18 -> {
                (target as (Any?) -> Any?).invoke(payload as EventItem)
                Unit
            }
            // Applies the preview's candidate when there is one, and then always shows the fixed
            // message through function, even when nothing was applied.
            19 -> {
                val machine = target as TaskStateMachine
                val function = payload as (String) -> Any?
                val stateFlow = machine.stateRef
                val preview = (stateFlow.value as ControllerState).preview
                if (preview != null) {
                    val candidate = preview.candidate
                    if (candidate != null) {
                        // The coroutine starts undispatched, so it begins running in this call
                        // before the analytics and state update below.
                        CoroutineStarter.startUndispatched(machine.scope, null, SuspendTaskLambda3(machine, candidate, null, 20), 3)
                        val e = (stateFlow.value as ControllerState).version
                        val documentId = candidate.scriptId
                        // The ids come from the version read before the update: version 4 logs
                        // version_id 5 and parent_version_id 4.
                        val s = (e + 1).toString()
                        val s1 = e.toString()
                        val map = mapOf(
                            "document_id" to documentId,
                            "version_id" to s,
                            "parent_version_id" to s1
                        )
                        // Entries with a null value are dropped, so a null scriptId leaves
                        // document_id out of the event.
                        val map1 = LinkedHashMap<String, String?>()
                        for (entry in map.entries) {
                            if (entry.value != null) {
                                map1[entry.key] = entry.value
                            }
                        }
                        val logger = AnalyticsLogger
                        AnalyticsLogger.logEvent("AICopyRefineApplyClick", map1)
                        // Each attempt rereads the state and builds its copy from that read, so a
                        // concurrent change makes compareAndSet fail and the loop retry instead of
                        // overwriting it. The stored version is the reread version plus 1, and
                        // idle is true only when neither loading nor saving.
                        do {
                            val value = stateFlow.value
                            val expected = value
                            val state = value as ControllerState
                            val submitState = SubmitState.RESULT
                            val idea = candidate.idea
                            val source = CreationSource.CREATION
                            val idle = !state.loading && !state.saving
                        } while (
                            !stateFlow.compareAndSet(
                                expected,
                                state.copy(
                                    submitState,
                                    candidate,
                                    idea,
                                    state.version + 1,
                                    null,
                                    null,
                                    null,
                                    InitialValue,
                                    idle,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null
                                )
                            )
                        )
                    }
                }
                function.invoke("已使用新版，正文可继续编辑")
                Unit
            }
            // The action starts undispatched in the given scope, so it begins before this call
            // returns.
            20 -> {
                val scope = target as LaunchScope
                val viewModel = payload as SalesVideoViewModel2
                CoroutineStarter.startUndispatched(scope, null, SuspendActionLambda(viewModel, null, 1), 3)
                Unit
            }
            21 -> {
                (target as (Any?) -> Any?).invoke((payload as SalesVideoSegmentTabItem).id)
                Unit
            }
            // The cancellation toast shows first, then any running generation job is cancelled and
            // the result state is reset to EmptyValue. A missing job skips only the cancel step.
            22 -> {
                val context = target as Context
                val viewModel = payload as ScriptGenViewModel
                LayoutUtils2.showToastResource(context, R.string.sale_video_script_generation_cancelled)
                val job = viewModel.generationJob
                if (job != null) {
                    job.cancel(null)
                }
                val resultState = viewModel.resultState
                resultState.updateState(null, EmptyValue)
                Unit
            }
            // Only DenoiseExport maps to VideoDenoise; every other source opens the reward dialog
            // as VideoFastEdit.
            23 -> {
                val fragment = target as FragmentHost2
                val source = payload as MembershipCenterPageVisit.Source
                val parentFragmentManager = fragment.parentFragmentManager
                DialogHelper.showVipRewardDialog(
                    parentFragmentManager,
                    if (source == MembershipCenterPageVisit.Source.DenoiseExport) {
                        VipRewardDialogEvent.Source.VideoDenoise
                    } else {
                        VipRewardDialogEvent.Source.VideoFastEdit
                    }
                )
                Unit
            }
            24 -> {
                val view = target as ScriptSettingsView
                view.mode = payload as TeleprompterMode
                view.updateMode()
                Unit
            }
            // Like kind 1, but the descriptor kind is ScriptDispatcher.PLACEHOLDER and the builder
            // action wraps the request.
            25 -> {
                val s = target as String
                val request = payload as ScriptRequest
                DescriptorBuilders.buildSerialDescriptor(s, ScriptDispatcher.PLACEHOLDER, arrayOf(), ScriptRequestTask(request, 0))
            }
            // The selected item is never removed. For any other id, matching items are removed and
            // the owner's listener is called with null whether or not anything matched.
            26 -> {
                val itemId = target as ItemId
                val state = payload as ItemListState
                if (itemId != state.selected) {
                    state.items.removeAll(ActionFunction2(9, itemId))
                    val owner = state.scope
                    if (owner != null) {
                        val listener = owner.listener
                        if (listener != null) {
                            listener.onUpdate(owner, null)
                        }
                    }
                }
                Unit
            }
            // Recognition is always cancelled, but the host activity finishes only when local
            // video uris were supplied.
            27 -> {
                val activity = target as SpeechToTextActivity
                val fragment = payload as SpeechToTextDialogFragment
                Logger5.d(activity.analyticsSource, "cancel speech to text")
                activity.speechViewModel.cancelRecognition()
                if (activity.localVideoUris != null) {
                    fragment.requireActivity().finish()
                }
                Unit
            }
            28 -> {
                val dialog = target as DismissibleDialogFragment
                val activity = payload as SplashScreenActivity
                val e = SplashScreenActivity.logCategory
                dialog.f(false, false)
                activity.finish()
                Unit
            }
            else -> {
                // The typeface is loaded from the font's asset name before it is passed to
                // function.
                val function = target as (Any?) -> Any?
                val font = payload as FontResource
                val companion = FontResponse.Companion
                val assetName = font.assetName
                function.invoke(companion.loadTypeface(assetName))
                Unit
            }
        }
    }
}
