/*
 * Runs one of several branches chosen by the action byte, treating payload and the invoke argument
 * as whatever types that branch casts them to, with index as the branch's integer parameter (a
 * color, a list position, an offset or a count). Each numbered branch returns on its own, so only
 * action values outside 0 to 9 reach the trailing selection call. A payload or target of the wrong
 * type for the chosen action throws ClassCastException at the cast. Branches 0, 1, 2 and 9 drive
 * views, adapters and logging, while the others update the layer, list, map, layout or state
 * object passed in as the target.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.entity.AvatarSpeaker
import com.rennovel.vlogger.android.view.control.ARControlView
import org.libpag.PAGFile
import org.libpag.PAGView

class ActionDispatcher4(
    val index: Int,
    val payload: Any?,
    val action: Byte,
) : Function1<Any?, Any?> {

    /**
     * Takes the same three values with payload first and forwards them in primary order, so both
     * argument orders build identical objects.
     */
    constructor(payload: Any?, index: Int, action: Byte) : this(index, payload, action)

    /**
     * Returns kotlin.Unit for every branch except action 7, which returns the Boolean from addAll.
     */
    override fun invoke(target: Any?): Any? {
        when (action.toInt()) {
            0 -> {
                val file = payload as PAGFile
                val view = target as PAGView
                // Here index is an ARGB color int, applied on every call even when the animation
                // is not reloaded.
                view.setBackgroundColor(index)
                // The view's tag records which PAGFile it currently shows, so a repeat call with
                // the same file only refreshes the background and never restarts playback.
                if (view.getTag() != file) {
                    view.setComposition( null)
                    view.stop()
                    view.setTag(file)
                    view.setComposition(file)
                    // A failure in play() is caught and only logged, so the tag and composition
                    // stay set to the new file and later calls with that file will not retry
                    // playback.
                    val result: Result<Unit> = try {
                        view.play()
                        Result.success(kotlin.Unit)
                    } catch (exception: Throwable) {
                        Result.failure(exception)
                    }
                    val exception = result.exceptionOrNull()
                    if (exception != null) {
                        Log.w("LoadingPAGAnimation", "PAGView.play() failed", exception)
                    }
                }
                return kotlin.Unit
            }
            1 -> {
                val adapter: AvatarSpeakerAdapter = payload as AvatarSpeakerAdapter
                val speakers: List<AvatarSpeaker> = adapter.speakers
                val handler: AvatarSpeakerHandler? = adapter.callback
                // Each of the three refusal paths (no handler, no listener, concatenated audio
                // present) logs "Speaker not ready" and leaves the selection unchanged.
                if (handler != null) {
                    val speaker: AvatarSpeaker = speakers.get(index)
                    val view: ARControlView = handler.view
                    val panel: PreviewStickerPanel = view.binding
                    val listener: ControlListener? = view.listener
                    if (listener != null) {
                        // The listener is cast without a check, so any other ControlListener type
                        // throws here.
                        val presenter: AvatarPresenter = listener as AvatarPresenter
                        val category: LogCategory = LogCategory.Avatar
                        Logger5.logFormat(category, "select avatar speaker [%d] %s", speaker.localId, speaker.speakerName)
                        val fragment: AvatarEditorFragment = presenter.host
                        // While concatenated audio exists, switching speakers is refused and a
                        // loading toast is shown instead.
                        if (!fragment.viewModel.hasConcatAudio()) {
                            val viewModel: AvatarEditorViewModel = fragment.viewModel
                            Logger5.logFormat(
                                category,
                                "setCurrentAvatarSpeaker (%d): %s [%d]",
                                speaker.localId,
                                speaker.speakerName, System.identityHashCode(speaker)
                            )
                            // The active speaker is stored in the view model and, when an asset is
                            // selected, saved on that asset before audio loads are queued again
                            // and the player is released.
                            viewModel.activeSpeakerHandle.update(speaker.soundSettings)
                            val asset = viewModel.getSelectedAvatarAsset()
                            if (asset != null) {
                                asset.activeSpeakerId = speaker.localId
                                asset.activeSpeaker = speaker
                                AvatarSync.getRepository().save(asset)
                            }
                            fragment.viewModel.enqueueAvatarAudioLoads(fragment.viewModel.filterAvatarAssets())
                            fragment.releasePlayer()
                            // Tempo and pitch controls are set to the chosen speaker's values.
                            panel.tempo.setValue(speaker.speakerTempo)
                            panel.pitch.setValue(speaker.speakerPitch)
                            view.updateSpeakerEmotions(speaker)
                            val size = speakers.size
                            // Only the first selected speaker is cleared before the loop breaks;
                            // if index itself was selected, it is cleared and then set again,
                            // notifying the same row twice.
                            for (i in 0 until size) {
                                if (speakers.get(i).selected) {
                                    speakers.get(i).selected = false
                                    adapter.notifyItemChanged(i)
                                    break
                                }
                            }
                            speakers.get(index).selected = true
                            adapter.notifyItemChanged(index)
                        } else {
                            Logger5.log(category, "inAvatarAudioConcat")
                            val toast = ToastBuilder()
                            toast.message = fragment.getAvatarLoadingMessage()
                            toast.show(fragment.getContext())
                            Logger5.log(AvatarSpeakerAdapter.DEFAULT_TYPE, "Speaker not ready")
                        }
                    } else {
                        Logger5.log(AvatarSpeakerAdapter.DEFAULT_TYPE, "Speaker not ready")
                    }
                } else {
                    Logger5.log(AvatarSpeakerAdapter.DEFAULT_TYPE, "Speaker not ready")
                }
                return kotlin.Unit
            }
            2 -> {
                val adapter: VirtualBackgroundAdapter3 = payload as VirtualBackgroundAdapter3
                // clip is the position that stops: 1 when the adapter has a clip, else 0. With
                // hasClip true, index 1 calls onStop and index 0 selects position 0; with hasClip
                // false, index 0 calls onStop; any other index does nothing.
                val clip: Int = if (adapter.hasClip) 1 else 0
                val listener: VirtualBackgroundAdapter.OnSelectListener = adapter.listener
                if (index == clip) {
                    listener.onStop()
                } else if (index == 0) {
                    var oldPos: Int = adapter.selectedPosition
                    var newPos: Int = index
                    adapter.selectedPosition = newPos
                    // A negative old position means nothing was selected, so no row is refreshed
                    // for it.
                    if (oldPos >= 0) {
                        adapter.notifyItemChanged(oldPos)
                    }
                    if (adapter.selectedPosition >= 0) {
                        adapter.notifyItemChanged(adapter.selectedPosition)
                    }
                    listener.onStart()
                }
                return kotlin.Unit
            }
            3 -> {
                val clickState: ClickState = payload as ClickState
                val graphicsLayer: GraphicsLayerState = target as GraphicsLayerState
                // The fraction passed to lerp is 1 minus the clamped (pressY - index +
                // pressScale); e.g. pressY 2.3, index 2 and pressScale 0 give 0.3, so lerp
                // receives 0.7, and any sum at or above 1 gives 0.
                val pressY: Float = clickState.pressY()
                graphicsLayer.setScaleX(
                    lerp(
                        0.5f,
                        1.0f,
                        1.0f - (pressY - index + clickState.pressScale()).coerceIn(0.0f, 1.0f)
                    )
                )
                return kotlin.Unit
            }
            4 -> {
                val list: ItemBuffer = target as ItemBuffer
                val snapshot: Snapshot? = currentThreadSnapshot()
                val observer = snapshot?.readObserver
                restoreNonObservable(snapshot, makeCurrentNonObservable(snapshot), observer)
                // 未指定数量（-1）时默认预取 2 项
                var count = 2
                // Any value other than -1 replaces the default, and 0 or another negative adds
                // nothing; with index 5 and the default, items 5 and 6 are added.
                val nestedCount = list.index
                if (nestedCount != -1) {
                    count = nestedCount
                }
                for (i in 0 until count) {
                    list.addItem(index + i)
                }
                return kotlin.Unit
            }
            5 -> {
                val itemBounds: MutableMap<Int, Any?> = payload as MutableMap<Int, Any?>
                val placeable = target as ChildLayerAccessor
                // The bounds are keyed by index, overwriting any earlier entry for the same index.
                itemBounds.put(index, WeChatBindingHelper.getRootBoundsInLocal(placeable))
                return kotlin.Unit
            }
            6 -> {
                val placeables: ArrayList<MeasuredPlaceable> = payload as ArrayList<MeasuredPlaceable>
                val scope: BaseLayoutModifier = target as BaseLayoutModifier
                var i: Int = 0
                val size = placeables.size
                while (i < size) {
                    val placeable = placeables.get(i)
                    // Every placeable goes at x 0 and y (index - offsetY) / 2 with truncating
                    // integer division, e.g. index 101 and offsetY 40 give 30, and an offsetY
                    // above index gives a negative y.
                    BaseLayoutModifier.placeRelative(
                        scope,
                        placeable,
                        0,
                        (index - placeable.offsetY) / 2
                    )
                    ++i
                }
                return kotlin.Unit
            }
            7 -> {
                val collection: Collection<Any?> = payload as Collection<Any?>
                val list: MutableList<Any?> = target as MutableList<Any?>
                // Inserts the whole collection starting at position index; an index outside
                // 0..size throws IndexOutOfBoundsException.
                return list.addAll(index, collection)
            }
            8 -> {
                val stringState: MutableValue = payload as MutableValue
                val eventState: ToggleEvent = target as ToggleEvent
                // The value becomes the decimal text of index only while the toggle is unchecked;
                // a checked toggle leaves it untouched.
                if (!eventState.isChecked()) {
                    stringState.setValue(index.toString())
                }
                return kotlin.Unit
            }
            9 -> {
                val function: MultiActionLambda2 = payload as MultiActionLambda2
                val callback: ResultShortcutEntry = target as ResultShortcutEntry
                // Indices 2 and above log the V2 caption event, lower ones the other event; the
                // function runs after logging in both cases.
                if (index >= 2) {
                    EditMenuUi.logEvent(Event.SaleAvatarV2VideoAddCaptionsClick)
                } else {
                    EditMenuUi.logEvent(Event.SaleAvatarVideoAddCaptionsClick)
                }
                function.invoke(callback)
                return kotlin.Unit
            }
        }
        // Reached for any action byte outside 0 to 9, including negative values; selects position
        // index with a null second argument.
        val adapter: VirtualBackgroundAdapter2 = payload as VirtualBackgroundAdapter2
        adapter.applySelection(index, null)
        return kotlin.Unit
    }
}
