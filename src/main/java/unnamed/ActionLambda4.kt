/*
 * Packs many small callbacks into one Function1. The constructor stores three untyped arguments
 * and a caseId, and invoke switches on caseId to cast those arguments and the incoming value to
 * the types that branch expects. List branches pass a size, key and content-type lambdas and row
 * content to the scope they receive. Observer branches attach an observer to an owner's lifecycle,
 * a live data or a player and return a CleanupTask or RefCleanupTask holding both. The rest update
 * state holders, dismiss dialogs, pass suspend lambdas to fp2.c or edit caption tracks on a
 * VideoPlayerViewModel.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.util.Log
import android.widget.CheckBox
import com.google.android.exoplayer2.ExoPlayer
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.EventWithSession
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.math.roundToInt
import kotlin.jvm.internal.Ref

/**
 * Each arg field is cast only inside the branch chosen by caseId, so a caller must supply
 * arguments whose runtime types match that branch, or invoke fails with ClassCastException. Any
 * caseId outside 0 to 28, such as 29 or -1, takes the else branch.
 */
class ActionLambda4(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val caseId: Byte,
) : Function1<Any?, Any?> {

    /**
     * Reorders its parameters into arg1 = mode, arg2 = scriptId, arg3 = context with caseId 12,
     * which is exactly the order the case 12 branch casts them in.
     */
    constructor(context: Context, mode: FlowMode, scriptId: String) : this(mode, scriptId, context, 12)

    override fun invoke(value: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                val list = arg1 as List<*>
                val invite = arg2 as Function0<*>
                val context = arg3 as Context
                val listScope = value as et7
                // An empty list first gets EmptyStateSingletons.content passed to et7.g; the f
                // call below still runs afterwards, with size 0.
                if (list.isEmpty()) {
                    et7.g(listScope, 5, EmptyStateSingletons.content)
                }
                val keySelector = KeySelector(4)
                val size = list.size
                val key = IndexedKey(keySelector, list, 19)
                val contentType = IndexedLambda(list, 5)
                val rowContent = ItemRowContent(list, invite, list, context, 8)
                listScope.f(size, key, contentType, rs3(802480018, rowContent, true))
                return Unit
            }

            1 -> {
                val dialog = arg1 as AppDialog
                val onModeSelected = arg2 as ModeCheckedHandler
                val binding = arg3 as HoverModeDialogBinding
                // Dismisses before reporting, then passes the checkbox's checked state to the
                // handler and logs and records a session event for the AI mode choice; case 2 is
                // identical except for the event.
                dialog.dismiss()
                onModeSelected.invoke((binding.checkBox as CheckBox).isChecked)
                val session = EventTracker.createSessionEvent(Event.HoverAIModeClick)
                AnalyticsLogger.logEvent(session)
                EventRecorder.record(session, EventWithSession::class.java)
                return Unit
            }

            2 -> {
                val dialog = arg1 as AppDialog
                val onModeSelected = arg2 as ModeCheckedHandler
                val binding = arg3 as HoverModeDialogBinding
                dialog.dismiss()
                onModeSelected.invoke((binding.checkBox as CheckBox).isChecked)
                val session = EventTracker.createSessionEvent(Event.HoverAutoScrollModeClick)
                AnalyticsLogger.logEvent(session)
                EventRecorder.record(session, EventWithSession::class.java)
                return Unit
            }

            3 -> {
                val player = arg1 as ExoPlayer
                val listener = PlayerListenerAdapter(
                    arg2 as qu8<*>,
                    arg3 as jec
                )
                // The listener is attached right away, and the returned CleanupTask holds both the
                // player and that same listener instance.
                player.addListener(listener)
                return CleanupTask(player, listener, 13)
            }

            4 -> {
                val owner = arg1 as rw7
                val scope = arg2 as ww7
                val effects = arg3 as Function1<*, *>
                // The ObjectRef starts with a null element and is shared by the observer and the
                // RefCleanupTask, so whatever the observer stores there is visible to the task.
                // Case 6 has the same shape with an ax7 scope, observer flag 0 and task id 7.
                val ref = Ref.ObjectRef<Any?>()
                val obs = LifecycleEffectObserver(scope, ref, effects, 1)
                owner.lifecycle.a(obs)
                return RefCleanupTask(owner, obs, ref, 6)
            }

            5 -> {
                val owner = arg1 as rw7
                val event = arg2 as zv7
                val onEvent = arg3 as qu8<*>
                // Adds the binding to the owner's lifecycle and returns a CleanupTask pairing
                // owner and binding; cases 8, 13 and 19 follow this same shape with different
                // argument orders and ids.
                val observer = LifecycleBinding(3, onEvent, event)
                owner.lifecycle.a(observer)
                return CleanupTask(owner, observer, 15)
            }

            6 -> {
                val owner = arg1 as rw7
                val scope = arg2 as ax7
                val effects = arg3 as Function1<*, *>
                val ref = Ref.ObjectRef<Any?>()
                val obs = LifecycleEffectObserver(scope, ref, effects, 0)
                owner.lifecycle.a(obs)
                return RefCleanupTask(owner, obs, ref, 7)
            }

            7 -> {
                val liveData = arg1 as s18<*>
                val owner = arg2 as rw7
                val observer = StateObserver(
                    arg3 as qu8<*>,
                    0
                )
                // The same observer object is handed to liveData.e together with the owner and is
                // also kept in the returned CleanupTask.
                liveData.e(owner, observer)
                return CleanupTask(liveData, observer, 16)
            }

            8 -> {
                val owner = arg1 as rw7
                val scope = arg2 as c44
                val onChange = arg3 as Function1<*, *>
                val observer = LifecycleBinding(scope, onChange, 4)
                owner.lifecycle.a(observer)
                return CleanupTask(owner, observer, 17)
            }

            9 -> {
                val originState = arg1 as qu8<*>
                val scaleState = arg2 as ikc<*>
                val layerValueState = arg3 as ikc<*>
                val layer = value as tbb
                // The single scaleState value is applied through both i and k, so both always
                // receive the same number; layerValueState goes to b and the origin's a field to
                // r.
                layer.i((scaleState.value as Number).toFloat())
                layer.k((scaleState.value as Number).toFloat())
                layer.b((layerValueState.value as Number).toFloat())
                layer.r((originState.value as a3e).a)
                return Unit
            }

            10 -> {
                val list = arg1 as List<*>
                val selection = arg2 as SelectionState
                val onSelect = arg3 as Function1<*, *>
                val listScope = value as et7
                val header = HeaderContent(selection, onSelect, 23)
                // The header is passed before the rows and is built from the same selection and
                // onSelect that every row receives.
                et7.e(listScope, null, rs3(1323891467, header, true), 3)
                val keySelector = RowKeySelector(24)
                val size = list.size
                val key = IndexedLambda(keySelector, list)
                val contentType = IndexedLambda(list, 14)
                val rowContent = ListRowContent(list, selection, onSelect, 2)
                listScope.f(size, key, contentType, rs3(802480018, rowContent, true))
                return Unit
            }

            11 -> {
                val state = arg1 as ItemListState
                val onTap = arg2 as Function1<*, *>
                val onHover = arg3 as Function1<*, *>
                val listScope = value as et7
                // items is read from state once here; the size, key lambda, content type and row
                // content all use this same list.
                val items = state.items
                val keySelector = EntryKeySelector(16)
                val size = items.size
                val key = IndexedEntryKey(keySelector, items, 0)
                val contentType = IndexedLambda(items, 17)
                val rowContent = ItemRowContent(items, state, onTap, onHover, 9)
                listScope.f(size, key, contentType, rs3(802480018, rowContent, true))
                return Unit
            }

            12 -> {
                val mode = arg1 as FlowMode
                val scriptId = arg2 as String
                val context = arg3 as Context
                val script = value as ScriptState
                PopularScriptNavigator.openDetail(context, script.id, mode, scriptId, script.payload)
                return Unit
            }

            13 -> {
                val owner = arg1 as rw7
                val scope = arg2 as c44
                val flag = arg3 as qu8<*>
                val observer = LifecycleBinding(7, flag, scope)
                owner.lifecycle.a(observer)
                return CleanupTask(owner, observer, 22)
            }

            14 -> {
                val fields = arg1 as EditState
                val onChange = arg2 as Function1<Any?, Any?>
                val currentText = arg3 as qu8<Any?>
                val textValue = value as wrd
                // The holder is updated on every call, but onChange fires only when the new text
                // differs from fields.text, so an update whose text equals fields.text does not
                // call it.
                currentText.value = textValue
                val annotated = textValue.a
                if (annotated.b != fields.text) {
                    onChange.invoke(annotated.b)
                }
                return Unit
            }

            15 -> {
                val dialog = arg1 as AppDialog
                val fragment = arg2 as BaseCopyFragment
                val text = arg3 as String
                dialog.dismiss()
                val clipboard = fragment.requireActivity()
                    .getSystemService("clipboard") as ClipboardManager
                // The primary clip is replaced with a plain-text clip built from an empty label
                // and text, and only then is applyText called with the captured text.
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
                fragment.applyText(text)
                return Unit
            }

            16 -> {
                val viewModel = arg1 as EntryViewModel
                val entry = arg2 as ScriptEntry
                val dialog = arg3 as DialogInterface
                val text = value as String
                // The suspend lambda captures the view model, the entry and the entered text; the
                // dialog is dismissed only after fp2.c returns.
                fp2.c(
                    zog.b(viewModel),
                    null,
                    SuspendActionLambda(viewModel, entry, text, null, 9),
                    3
                )
                dialog.dismiss()
                return Unit
            }

            17 -> {
                val dialog = arg1 as DialogInterface
                val onConfirm = arg2 as Function1<Any?, Any?>
                val showing = arg3 as qu8<Any?>
                val text = value as String
                // The showing flag is cleared before the dialog is dismissed, and onConfirm
                // receives trimmed text, so "  draft " arrives as "draft".
                showing.value = false
                dialog.dismiss()
                onConfirm.invoke(text.trim())
                return Unit
            }

            18 -> {
                val itemsState = arg1 as qu8<*>
                val listState = arg2 as px9
                val scope = arg3 as c44
                val listScope = value as et7
                val items = itemsState.value as List<*>
                val size = items.size
                val contentType = IndexedLambda(items, 27)
                val rowContent = ListRowContent(items, listState, scope, 5)
                // Unlike the other list branches the key argument is null, and the items come from
                // itemsState.value as it stands at this call.
                listScope.f(size, null, contentType, rs3(2039820996, rowContent, true))
                return Unit
            }

            19 -> {
                val owner = arg1 as rw7
                val scope = arg2 as c44
                val model = arg3 as AiRemovalViewModel
                val observer = LifecycleBinding(
                    scope,
                    model,
                    8
                )
                owner.lifecycle.a(observer)
                return CleanupTask(owner, observer, 24)
            }

            20 -> {
                val holder = arg1 as xpb
                val registryHolder = arg3 as cqb
                val registries = holder.b
                // Only a key not yet known to registries is accepted: it is removed from holder.a,
                // mapped to registryHolder in registries, and a RefCleanupTask holding holder, key
                // and registryHolder is returned. A repeated key instead goes to uv7.q with a
                // duplicate-key message, and if that call returns, the lambda returns null.
                if (!registries.a(arg2)) {
                    holder.a.remove(arg2)
                    registries.m(arg2, registryHolder)
                    return RefCleanupTask(holder, arg2, registryHolder, 8)
                } else {
                    uv7.q("Key ", arg2, " was used multiple times ")
                }
                return null
            }

            21 -> {
                val host = arg1 as SubtitleExportHost
                val styleOption = arg2 as DynamicSubtitleStyleOption
                val exportName = arg3 as String
                val videoUri = value as Uri
                val source = MembershipCenterPageVisit.Source.SubtitleExport
                // ExportCallback captures the host, style option and export name; it is passed
                // along with the SubtitleExport source, the 1800000L value, a fixed tag and the
                // video Uri in one ImportVideoSuspendLambda.
                val onAllowed = ExportCallback(host, styleOption, exportName, 18)
                fp2.c(
                    v2g.d(host),
                    null,
                    ImportVideoSuspendLambda(host, source, 1800000L, onAllowed, "home_video_edit", videoUri, null),
                    3
                )
                return Unit
            }

            22 -> {
                val function = arg1 as Function1<Any?, Any?>
                val state = arg2 as qu8<Any?>
                val offsetState = arg3 as jec
                val event = value as ScrollEventData
                // The event is stored first, then its offset is converted with toInt and passed to
                // offsetState.i, and the callback runs last, after both updates.
                state.value = event
                offsetState.i(ScrollEvents.offsetOf(event).toInt())
                function.invoke(event)
                return Unit
            }

            23 -> {
                val manager = arg1 as k71
                val adjustment = arg2 as kzb
                val saved = arg3 as Ref.BooleanRef
                val change = value as k8a
                val startOffset = change.c
                val delegate = manager.d as nrd
                var shouldStartEdit = false
                // Editing starts only when delegate.i() is true, the text is non-empty, and both
                // coordinates and coordinates.d() are non-null; empty text or missing coordinates
                // leave change and saved untouched.
                if (delegate.i() && delegate.l().a.b.length != 0) {
                    val coordinates = delegate.d
                    if (coordinates != null && coordinates.d() != null) {
                        manager.y(delegate.l(), startOffset, false, adjustment)
                        shouldStartEdit = true
                    }
                }
                // change.a() is called and the saved flag is set only after manager.y has run with
                // the change's start offset.
                if (shouldStartEdit) {
                    change.a()
                    saved.element = true
                }
                return Unit
            }

            24 -> {
                val scope = arg1 as c44
                val input = arg2 as InputSource
                val result = arg3 as qu8<*>
                // scope is the first argument to fp2.c, and the suspend lambda captures input and
                // result.
                fp2.c(
                    scope,
                    null,
                    MultiTaskSuspendLambda(input, result, null, 9),
                    3
                )
                return Unit
            }

            25 -> {
                val density = arg1 as om4
                val selection = arg2 as StyleColorSelection
                val widthState = arg3 as qu8<*>
                val buttonPx = density.P(ColorPicker.buttonSize)
                // For hue 180 the fraction is 0.5; with width 400 and buttonPx 40 the left edge is
                // 200 - 20 = 180, and hue 0 gives -20. Subtracting half the button size centres
                // the button on width × fraction.
                val fraction = selection.hue / 360.0f
                // The x offset goes into the high 32 bits, y stays 0.
                val left = ((widthState.value as Number).toFloat() * fraction).roundToInt() - buttonPx / 2
                return ca7(left.toLong() shl 32)
            }

            26 -> {
                val onColorChanged = arg1 as Function2<Any?, Any?, Any?>
                val selection = arg2 as StyleColorSelection
                val sizeState = arg3 as qu8<*>
                val packedOffset = (value as y79).a
                // The hue is kept from the current selection, while the pointer's two floats and
                // the two halves of sizeState go to createHsv; true is passed as the second
                // argument to onColorChanged.
                val hue = selection.hue
                // Unpacks the two floats stored in the packed offset and size.
                val x = Float.fromBits((packedOffset shr 32).toInt())
                val y = Float.fromBits((packedOffset and 0xFFFFFFFFL).toInt())
                onColorChanged.invoke(
                    ColorPickerMath.createHsv(
                        hue,
                        x,
                        y,
                        Float.fromBits(((sizeState.value as cbc).a shr 32).toInt()),
                        Float.fromBits((0xFFFFFFFFL and (sizeState.value as cbc).a).toInt()),
                    ),
                    true,
                )
                return Unit
            }

            27 -> {
                val state = arg1 as oi4
                val onChange = arg2 as Function1<Any?, Any?>
                val current = arg3 as qu8<Any?>
                val newValue = value as oz4
                // current always takes the new value, but onChange is called only when state.l()
                // returns 0.
                current.value = newValue
                if (state.l() == 0) {
                    onChange.invoke(newValue)
                }
                return Unit
            }

            28 -> {
                val current = arg1 as CaptionTrack?
                val entry = arg2 as VideoPlayerViewModel
                val onRemove = arg3 as Function1<Any?, Any?>
                val text = value as String
                // With no current track nothing changes. The track is found by id in the subtitle
                // list, with a null list treated as empty; if it is not found, the branch returns
                // before updating, seeking or calling onRemove.
                if (current != null) {
                    val subtitleTracks = entry.captionState.subtitleList.d() as List<*>?
                    val index = (subtitleTracks ?: emptyList<Any?>()).indexOfFirst { (it as CaptionTrack).id == current.id }
                    if (index < 0) return Unit
                    val content = (entry.dataCenter.trimContent as st8<*>).d() as ProjectTrimContent?
                    val ranges = content?.toRanges() ?: emptyList()
                    entry.updateCaptionText(index, text, ranges)
                    entry.captionState.seekTo(current.startMs)
                    onRemove.invoke(text)
                    return Unit
                }
                return Unit
            }

            else -> {
                val entry = arg1 as List<*>
                val owner = arg2 as VideoPlayerViewModel
                val onCleared = arg3 as Function1<Any?, Any?>
                // value is an index into entry; through getOrNull an out-of-range index does
                // nothing, not even calling onCleared. An in-range track that is no longer in the
                // current subtitles still gets onCleared with an empty string.
                val exportEntry = entry.getOrNull(value as Int) as CaptionTrack?
                if (exportEntry != null) {
                    val trackId = exportEntry.id
                    val captionState = owner.captionState
                    val subtitles = captionState.currentSubtitles() as Iterable<*>
                    val latest = subtitles.find { (it as CaptionTrack).id == trackId } as CaptionTrack?
                    if (latest != null) {
                        // The start time is captured before setText clears the track in place, and
                        // the later seek uses this captured value.
                        val capturedStart = latest.startMs
                        latest.setText("", emptyList())
                        // The list is rebuilt so that only the track with the matching id is
                        // replaced by a CaptionTrackCopier copy; every other element is the same
                        // object as before.
                        val stableCopies = subtitles.map { element ->
                            val track = element as CaptionTrack
                            if (track.id == trackId) {
                                CaptionTrackCopier.copy(track, null, null, null, null, null, null, 95)
                            } else {
                                track
                            }
                        }
                        Log.d(
                            "packaging_template_caption",
                            "clear caption text: listId=$trackId start=$capturedStart"
                        )
                        // The rebuilt list is published, everything is refreshed and the editor
                        // notified before it is persisted; the seek and the selection of the copy
                        // come last, and selection is skipped if no element has the id.
                        captionState.publishSubtitles(stableCopies)
                        CaptionState.refreshAll()
                        captionState.editor.notifyChanged()
                        captionState.persistSubtitles(stableCopies)
                        captionState.seekTo(capturedStart)
                        val selected = stableCopies.find { it.id == trackId }
                        if (selected != null) {
                            captionState.select(selected)
                        }
                    }
                    onCleared.invoke("")
                    return Unit
                }
                return Unit
            }
        }
    }

}
