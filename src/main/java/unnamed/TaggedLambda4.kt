/*
 * A single function object whose behavior is chosen by the tag byte. The two captured values and
 * the call argument are cast to the types that tag expects, so a mismatched pairing throws
 * ClassCastException. Several tags register an observer or listener and return a CleanupTask2
 * built from the same pair. The other tags dismiss dialogs, check names, report upload results,
 * drive list content or change volume, and mostly return Unit.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

/**
 * Any tag outside 0 to 12 falls through to the else branch that sets volume.
 */
class TaggedLambda4(val first: Any, val second: Any, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (tag.toInt()) {
            0 -> {
                val controller = first as VideoTransformContract
                val tracker = second as TaskExecutor
                // The observer is registered on the controller's lifecycle immediately. The
                // returned CleanupTask2 holds that same controller and observer.
                val observer = LifecycleDispatcher(10, tracker)
                controller.lifecycle.addObserver(observer)
                CleanupTask2(controller, observer, 7)
            }
            1 -> {
                val viewModel = first as SubtitleViewModel
                val source = second as TitleCardTimelineRepository
                val name = value as String
                val log = VideoPlayerViewModel.Companion.PLAYER_PAGE
                // A null subtitle list is treated as empty, so the check moves on to the text
                // style items.
                val trackItems = viewModel.subtitleListFlow.getValue() ?: emptyList()
                val items = trackItems.iterator()
                while (items.hasNext()) {
                    val trackItem = items.next()
                    if (trackItem.title == name) {
                        return true
                    }
                    // Items without a title match through the current style override
                    if (trackItem.title == null) {
                        val fontItem = viewModel.styleOverrideFlow.value
                        if (fontItem?.id == name) {
                            return true
                        }
                    }
                }
                // Reached only when no subtitle matched. Any text style whose id equals the name
                // also counts as a match.
                val textStyleItems = source.items.iterator()
                while (textStyleItems.hasNext()) {
                    if (textStyleItems.next().style.id == name) {
                        return true
                    }
                }
                // False only when neither the subtitles, the style override nor the text styles
                // match the name.
                false
            }
            2 -> {
                val dialog = first as DialogInterface
                val action = second as CameraFragmentAction
                val info = value as CameraResolution
                // The dialog is closed first, then the chosen resolution is passed to the action.
                // Tag 3 does the same for a capture size.
                dialog.dismiss()
                action.invoke(info)
                Unit
            }
            3 -> {
                val dialog = first as DialogInterface
                val action = second as CameraFragmentAction
                val info = value as CaptureSizeInfo
                dialog.dismiss()
                action.invoke(info)
                Unit
            }
            4 -> {
                val exoPlayer = first as ExoPlayer
                val sizeListener = second as AnimatedValue
                // The size value is wrapped in a listener attached to the player, and the player
                // and listener are returned together in a CleanupTask2.
                val listener = VideoSizeListener(sizeListener)
                exoPlayer.addListener(listener)
                CleanupTask2(exoPlayer, listener, 8)
            }
            5 -> {
                val controller = first as VideoTransformContract
                val tracker = second as VideoUploadViewModel
                val observer = LifecycleDispatcher(11, tracker)
                controller.lifecycle.addObserver(observer)
                CleanupTask2(controller, observer, 9)
            }
            6 -> {
                val context = first as Context
                val callback = second as DialogAction
                val result = value as CloudSpaceUploadResult
                // Only an error result shows a toast. A ServerError supplies its own message, and
                // any other error uses the generic upload-failed string. Every non-error result
                // invokes the callback instead.
                if (result is ErrorVideoResult2) {
                    val error = result.error
                    if (error is ServerError) {
                        LayoutUtils2.showToast(context, error.messageFor(context))
                    } else {
                        LayoutUtils2.showToastResource(context, R.string.error_upload_failed)
                    }
                } else {
                    callback.invoke()
                }
                Unit
            }
            7 -> {
                val shouldFetch = first as BooleanArray
                val viewModel = second as SalesViewModel
                // The one-element array works as a shared first-call flag. The first call clears
                // it and runs load, and every later call starts SalesRefreshTask in the view
                // model's scope.
                if (shouldFetch.get(0)) {
                    shouldFetch.set(0, false)
                    viewModel.load()
                } else {
                    CoroutineStarter.startUndispatched(
                        viewModel.scope,
                        null,
                        SalesRefreshTask(viewModel, null),
                        3,
                    )
                }
                DismissResult(3)
            }
            8 -> {
                val state = first as VipDatabasePhase
                val position = second as Function1<Any, Any>
                val scope = value as ListContentScope
                // The item count equals the number of videos, and the key, type and content
                // lambdas all capture the same list.
                val phases = state.videos
                scope.items(
                    phases.size,
                    SwitchingFunction1(TaggedFunction12(22), phases, 16),
                    AnnotationValue(phases, 3),
                    ComposableBlock(802480018, ListItemContent2(phases, position, 1), true),
                )
                Unit
            }
            9 -> {
                val state = first as LoadState2
                val position = second as Function1<Any, Any>
                val scope = value as ListContentScope
                // The cast assumes the state is Loaded. Any other LoadState2 throws here.
                val phases = (state as Loaded).phases
                scope.items(
                    phases.size,
                    SwitchingFunction1(TaggedFunction12(24), phases, 17),
                    ListIndexAccessor(phases, 15),
                    ComposableBlock(802480018, ListItemContent(phases, position, 7), true),
                )
                Unit
            }
            10 -> {
                val overlay = first as ViewAttachTracker
                val container = second as View
                val scope = value as ComposeScope
                // The container is attached right away, and the same overlay and container are
                // returned in a CleanupTask2.
                overlay.attach(container)
                CleanupTask2(overlay, container, 10)
            }
            11 -> {
                val viewModel = first as VideoPlayerViewModel
                val callback = second as Function1<Any, Any>
                val item = value as EditTarget
                // Only TitleId targets act. The callback receives the first canvas item whose text
                // equals the id, and nothing happens if the items are null or none match.
                if (item is TitleId) {
                    val itemId = item.id
                    val canvasItems = viewModel.canvasController.itemsFlow.value
                    if (canvasItems != null) {
                        val target = canvasItems.firstOrNull { it.text == itemId }
                        if (target != null) {
                            callback.invoke(target)
                        }
                    }
                }
                Unit
            }
            12 -> {
                val config = first as CaptionSettingScreenArg
                val selectedIndex = second as MutableValue<DimensionValue?>
                val index = value as DimensionValue?
                if (config.singleSection) {
                    val previousIndex = selectedIndex.value as DimensionValue?
                    if (index != previousIndex) {
                        // The selection is written only in single-section mode, and only when the
                        // new value differs from the stored one.
                        selectedIndex.value = index
                    }
                }
                Unit
            }
            else -> {
                val target = first as AudioVolumeScreenArgs
                val viewModel = second as VideoPlayerViewModel
                val audioVolume = value as Int
                // A non-null audio id adjusts that one track. A null id adjusts the overall
                // volume.
                val trackId = target.audioId
                if (trackId != null) {
                    // The percentage is clamped to 0 to 200. For example, 250 becomes 200.
                    val normalizedVolume = audioVolume.coerceIn(0, 200)
                    viewModel.syncStarted.update(trackId, ComparisonFunction(2, normalizedVolume.coerceIn(0, 200)))
                    val editor = viewModel.mixInfos.get(trackId)
                    if (editor != null) {
                        val track = viewModel.syncStarted.tracks.firstOrNull { it.id == trackId }
                        if (track != null) {
                            // The editor volume is the percentage times the track's own volume.
                            // For example, 150 with a track volume of 0.8 gives 1.5 × 0.8 = 1.2.
                            editor.volume = (normalizedVolume.toFloat() / 100.0f) * track.volume
                        }
                    }
                } else {
                    val normalizedVolume = audioVolume.coerceIn(0, 200)
                    viewModel.progressHolder.value = normalizedVolume
                    val audioSource = viewModel.audioSource
                    if (audioSource != null) {
                        // The gain is the clamped percentage over 100. For example, 200 gives a
                        // gain of 2.0.
                        audioSource.gain = normalizedVolume.toFloat() / 100.0f
                    }
                    val audioSource2 = viewModel.audioSource2
                    // Any job started by an earlier call is cancelled before the new one starts.
                    audioSource2?.cancel()
                    val viewModelScope = ViewModelScopes.getViewModelScope(viewModel)
                    val io = ThemeDefaults2.defaultShapes
                    // The new job is kept in audioSource2 so the next volume change can cancel it.
                    viewModel.audioSource2 = CoroutineStarter.startUndispatched(
                        viewModelScope,
                        IoDispatcher2.io,
                        QueueDrainLambda(viewModel, normalizedVolume, null),
                        2,
                    )
                }
                Unit
            }
        }
    }
}
