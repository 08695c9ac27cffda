/*
 * Bundles two untyped values and a byte tag into one object that can serve as any of many callback
 * interfaces: player analytics events, capture-session and surface setup, avatar clicks, progress,
 * polling, cancellation and text-style resolution. Each callback casts first and second to the
 * types its case needs. Methods that serve more than one case branch on tag to choose one. Apart
 * from the three constructor values no state is held here; whatever is changed lives in the
 * objects those values point to. A tag that does not match the stored values makes the casts throw
 * ClassCastException when the callback runs.
 */
package unnamed

import android.animation.Animator
import android.content.Context
import android.util.Log
import android.view.Surface

import androidx.fragment.app.FragmentManager

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.rennovel.vlogger.android.entity.AvatarSpeaker
import com.rennovel.vlogger.android.entity.AvatarTransform
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.tedit.model.Avatar
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.view.control.ARControlView

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * The same three fields mean different things in each case, so the tag set at construction must
 * match the types placed in first and second for the callback that will be invoked.
 */
class TaggedDelegate2(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val tag: Byte
) : ResultCallback2, Mapper, ListenerSet.Event<AnalyticsListener>, ListenerSet.IterationFinishedEvent<AnalyticsListener>,
    ProgressCallback, TransformationCallback, DefaultTrackSelector.TrackInfo.Factory, ClickCallback, Poller,
    EventHandler2, CancelListener, CompleterAttacher, StyleResolver {

    override fun invoke(listener: AnalyticsListener, eventFlags: FlagSet) {
        // Passes the stored collector and player on to a static helper together with the listener
        // and its event flags; this class adds no logic of its own.
        DefaultAnalyticsCollector.W(first as DefaultAnalyticsCollector, second as Player, listener, eventFlags)
    }

    /**
     * Releases the image before the dispatcher sees the outcome, so the image is closed whether or
     * not a value arrived.
     */
    override fun onResult(result: OptionalValue) {
        val imageProxy = first as ClosingImageProxy
        val dispatcher = second as ResultDispatcher
        // An absent result becomes a null list, and the second dispatch argument is true exactly
        // in that case.
        val list = if (result.isPresent()) result.get() as List<*> else null
        imageProxy.close()
        dispatcher.dispatch(list, !result.isPresent())
    }

    /**
     * With tag 1 this tears down a session; with any other tag it checks the surfaces collected
     * for a capture session. Either way the result is returned as an async value for the next
     * stage.
     */
    override fun apply(input: Any?): AsyncResult<*> {
        when (tag) {
            1 -> {
                val session = first as Closeable2
                val surfaceRequest = second as SurfaceRequestWithSize
                // The session is finished and the surface request closed before release is asked
                // for, and the future from release is handed back as this step's result.
                session.finish()
                surfaceRequest.close()
                val future = session.release()
                return future
            }
            else -> {
                val sessionState = first as SessionState
                val deferredSurfaces = second as ArrayList<DeferredSurface>
                // The input is the list of surfaces resolved for the session, one per deferred
                // surface and in the same order.
                val surfaces = input as MutableList<Surface?>
                CamLogger.debug("SyncCaptureSessionBase", "[$sessionState] getSurface done with results: $surfaces")
                // An empty list fails at once, because a capture session cannot be opened without
                // at least one surface.
                return if (surfaces.isEmpty()) {
                    val future = ReadyFuture(1.toByte(), IllegalArgumentException("Unable to open capture session without surfaces"))
                    future
                } else if (surfaces.contains(null)) {
                    // A null entry means that surface closed. Its index picks the matching
                    // deferred surface, so for [s0, null, s2] the error carries
                    // deferredSurfaces[1]; only the first null is reported.
                    val deferredSurface = deferredSurfaces.get(surfaces.indexOf(null as Surface?))
                    val future = ReadyFuture(1.toByte(), DeferredSurfaceException("Surface closed", deferredSurface))
                    future
                } else {
                    // Only when every surface is present is the full list passed on as a completed
                    // future.
                    val future = ReadyFutures.of(surfaces)
                    future
                }
            }
        }
    }

    /**
     * The callback argument is not used; only position is scaled against the stored total.
     */
    override fun onProgress(position: Long, callback: RenderCallback2) {
        val progress = first as Progress
        val total = second as Long
        // The percentage is 100 * position / 1000 / total in whole-number division, capped at 100.
        // With position 5000 and total 10 this gives 500000 / 1000 / 10 = 50; with position 30000
        // it gives 300, which is capped to 100.
        progress.update(100.coerceAtMost((100L * position / 1000L / total).toInt()))
    }

    override fun onClick() {
        val adapter = first as AvatarAdapter
        val asset = second as AvatarAsset
        val currentTimeMillis: Long = System.currentTimeMillis()
        // Ignore clicks that follow the previous one within 500 ms
        if (currentTimeMillis - adapter.lastClickTime >= 500L) {
            // The time is stored only when a click is accepted, so a burst of rapid clicks counts
            // from the last accepted one, not from the last attempt.
            adapter.lastClickTime = currentTimeMillis
            val selected = asset.selected
            val listener = adapter.listener
            // An asset that is not selected goes down the replace-and-show path. A selected asset
            // goes down the download path further below.
            if (!selected) {
                if (listener != null) {
                    val controlListener = (listener.owner as ARControlView).controlListener
                    if (controlListener != null) {
                        val fragment = (controlListener as AvatarPresenter).fragment
                        // Replacement is attempted only while the camera is ready, avatars are
                        // supported and the view model is not busy; otherwise a toast shows the
                        // fragment's unavailable message.
                        if (fragment.viewModel().isCameraReady() && fragment.viewModel().isAvatarSupported() &&
                            !fragment.viewModel().isBusy()
                        ) {
                            Logger5.info(
                                ARCameraFragment.LOG_CATEGORY,
                                "show selected avatar id: %s name: %s",
                                asset.id, asset.name
                            )
                            val viewModel = fragment.viewModel()
                            val newId = asset.id
                            val transforms = viewModel.transforms
                            val currentAvatarId = viewModel.currentAvatarId
                            val avatarIds = viewModel.avatarIds
                            val assets = viewModel.assets
                            // Each observable is read and checked for null in turn. If any is
                            // missing, or either asset cannot be found, the whole swap is skipped,
                            // yet the preference write and list refresh after it still run.
                            val assetList = assets.get() as List<AvatarAsset>?
                            if (assetList != null) {
                                Logger5.debug(ArCameraViewModel.LOG_CATEGORY, "replaceCurrentAvatarAsset id " + newId)
                                val ids = avatarIds.get() as List<String>?
                                if (ids != null) {
                                    val oldId = currentAvatarId.get() as String?
                                    if (oldId != null) {
                                        val transformMap = transforms.get() as Map<String, AvatarTransform>?
                                        if (transformMap != null) {
                                            // Both the new and the current asset must be in the
                                            // asset list; lookups go by id and take the first
                                            // match.
                                            val newAsset = assetList.firstOrNull { it.id == newId }
                                            if (newAsset != null) {
                                                val oldAsset = assetList.firstOrNull { it.id == oldId }
                                                if (oldAsset != null) {
                                                    // Clearing the old asset before the new one is
                                                    // marked means only the new asset ends up checked
                                                    // and selected.
                                                    oldAsset.checked = false
                                                    oldAsset.selected = false
                                                    // Swap the old avatar id for the new one, keeping positions
                                                    val newIds = ArrayList<String>()
                                                    for (id in ids) {
                                                        if (id == oldId) {
                                                            // Example: ids [a, b, c] with old b and new x give
                                                            // [a, x, c]. If x was already in the list it now
                                                            // appears twice.
                                                            newIds.add(newId)
                                                            continue
                                                        }
                                                        newIds.add(id)
                                                    }
                                                    // The copy is a LinkedHashMap, so the transform
                                                    // moved to the new key keeps its old position. If
                                                    // the new id was already a key, the later entry
                                                    // wins.
                                                    val newTransforms = LinkedHashMap<String, AvatarTransform>()
                                                    for ((key, value) in transformMap) {
                                                        if (key == oldId) {
                                                            newTransforms[newId] = value
                                                            continue
                                                        }
                                                        newTransforms[key] = value
                                                    }
                                                    val project: Project = viewModel.project
                                                    // Only the first project avatar with the old id is
                                                    // renamed. Every script dialog that pointed at the
                                                    // old id is moved to the new one, so the project
                                                    // stays consistent with the swapped id list.
                                                    val avatar = (project.avatars() as Iterable<Avatar>).firstOrNull { it.id == oldId }
                                                    if (avatar != null) {
                                                        avatar.id = newId
                                                    }
                                                    val matching = (viewModel.project.content.dialogs as Iterable<ScriptDialog>)
                                                        .filter { it.avatarId == oldId }
                                                    for (dialog in matching) {
                                                        dialog.avatarId = newId
                                                    }
                                                    newAsset.checked = true
                                                    newAsset.selected = true
                                                    viewModel.onAvatarsChanged()
                                                    // The new asset must have both a primary and an
                                                    // alternate speaker; the !! operators throw if
                                                    // either is null.
                                                    val speaker: AvatarSpeaker = newAsset.primarySpeaker!!
                                                    speaker.selected = false
                                                    // The primary speaker is put first in the speaker
                                                    // list without being selected, while the alternate
                                                    // speaker becomes the selected and current one.
                                                    viewModel.speakers.add(0, newAsset.primarySpeaker!!)
                                                    val altSpeaker: AvatarSpeaker = newAsset.altSpeaker!!
                                                    altSpeaker.selected = true
                                                    viewModel.currentSpeakerId.set(altSpeaker.speakerId)
                                                    // The pair is stored as new id first, old id second.
                                                    viewModel.lastReplacement = Pair(newId, oldId)
                                                    // The observables are set only after every model
                                                    // object has been changed. They go in the order
                                                    // assets, ids, current id, transforms, so observers
                                                    // reading one of them see the finished swap.
                                                    assets.set(assetList)
                                                    avatarIds.set(newIds)
                                                    currentAvatarId.set(newId)
                                                    transforms.set(newTransforms)
                                                    val scope = ViewModelScopes.of(viewModel)
                                                    val defaultDispatcher = DispatcherHolder.DEFAULT
                                                    // The follow-up avatar update runs as a coroutine in
                                                    // the view model's scope on the IO dispatcher, so it
                                                    // stops when the view model is cleared.
                                                    CoroutineLauncher.launch(
                                                        scope,
                                                        IoDispatcher.INSTANCE,
                                                        AvatarUpdateJob(viewModel, null, 1.toByte()),
                                                        2
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            fragment.viewModel()
                            val enabled: Boolean = true
                            Logger5.info(AvatarSettings.LOG_CATEGORY, "save avatar enabled : %s", enabled)
                            // Avatars are saved as enabled on every accepted show, even when the
                            // swap above was skipped.
                            PrefStore.put("avatarEnable", enabled)
                            val controlView = fragment.binding().controlView as ARControlView
                            // The control view's adapter takes its list from displayAssets and
                            // redraws in full, which picks up the checked and selected flags
                            // changed above.
                            val avatarAssets = fragment.viewModel().displayAssets.get() as List<AvatarAsset>?
                            val controlAdapter = controlView.adapter
                            controlAdapter.avatars = avatarAssets
                            controlAdapter.notifyDataSetChanged()
                            return
                        }
                        val builder = ToastBuilder()
                        builder.message = fragment.unavailableMessage()
                        builder.show(fragment.context)
                        return
                    }
                }
            } else if (listener != null) {
                val controlListener = (listener.owner as ARControlView).controlListener
                if (controlListener != null) {
                    val fragment = (controlListener as AvatarPresenter).fragment
                    val category = LogCategory.Avatar
                    Logger5.info(category, "download selected avatar id: %s name: %s", asset.id, asset.name)
                    // A download starts only if none is already running and the asset is not yet
                    // on the device; otherwise only a debug line is logged.
                    if (!asset.downloading) {
                        val context: Context = fragment.requireContext()
                        if (!asset.isDownloaded(context)) {
                            // The downloading flag is set before the request, so a second accepted
                            // click during the download does not start another one.
                            asset.downloading = true
                            val viewModel = fragment.viewModel()
                            val list = listOf(asset)
                            viewModel.downloadAvatars(fragment.requireContext(), list)
                            val controlView = fragment.binding().controlView as ARControlView
                            val avatarAssets = fragment.viewModel().displayAssets.get() as List<AvatarAsset>?
                            val controlAdapter = controlView.adapter
                            controlAdapter.avatars = avatarAssets
                            controlAdapter.notifyDataSetChanged()
                            return
                        }
                    }
                    Logger5.debug(category, "selected avatar has been downloaded")
                }
            }
        }
    }

    /**
     * Tag 16 passes the stored parameters with an int array; any other tag passes them with a
     * string. Both forward the renderer index, track group and format support to static
     * track-selector helpers.
     */
    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): List<*> {
        return when (tag) {
            16 -> DefaultTrackSelector.b((first as DefaultTrackSelector.Parameters), (second as IntArray), rendererIndex, trackGroup, formatSupport)
            else -> DefaultTrackSelector.e((first as DefaultTrackSelector.Parameters), (second as String), rendererIndex, trackGroup, formatSupport)
        }
    }

    /**
     * Once done is true, later polls return true at once without ticking.
     */
    override fun poll(): Boolean {
        val ticker = first as PlaybackTicker
        val accumulator = second as DurationAccumulator
        val done = ticker.done
        return if (!done) {
            ticker.tick()
            // Each poll adds the ticker's last duration to the running total.
            accumulator.elapsed = DurationAccumulator.accumulate(ticker.lastDuration, accumulator.elapsed)
            // Done is decided against the elapsed total plus the accumulator's offset, and that
            // flag is the return value.
            ticker.done = !ticker.canContinue(ticker.target, accumulator.elapsed + accumulator.offset)
            ticker.done
        } else done
    }

    override fun onTransformationInfo(info: TransformInfo) {
        val trigger = first as UploadTrigger
        // The YUV format is chosen only when the camera supports it and the transform info reports
        // it as capable; otherwise the default format is used.
        val bufferFormat = if ((second as PreviewSurfaceRequest).camera.supportsYuv() && info.yuvCapable) BufferFormat.YUV else BufferFormat.DEFAULT
        val edge = trigger.edge
        Checks.check(true, edge.label)
        Checks.checkNotNull(edge.surface)
        // The edge is updated again with its current transform only when the format really
        // changes, so repeated identical info does nothing.
        if (edge.bufferFormat != bufferFormat) {
            edge.bufferFormat = bufferFormat
            edge.update(edge.transform)
        }
    }

    /**
     * The incoming event is not forwarded. Tag 21 sends the stored media info to the stored
     * handler; any other tag sends the stored camera frame.
     */
    public override fun handle(event: HandlerEvent) {
        when (tag) {
            21 -> {
                val mediaInfo = this.first as MediaInfo3
                val handler = this.second as EventHandler2
                handler.handle(mediaInfo)
            }
            else -> {
                val cameraFrame = this.first as CameraFrame2
                val handler = this.second as EventHandler2
                handler.handle(cameraFrame)
            }
        }
    }

    /**
     * The event time in first is sent with a payload whose type depends on the tag, 3 through 12,
     * with a video size for any other tag. Each case calls a static collector helper with the
     * listener.
     */
    override fun invoke(listener: AnalyticsListener) {
        when (tag) {
            3 -> DefaultAnalyticsCollector.z(first as AnalyticsListener.EventTime, second as AudioAttributes, listener)
            4 -> DefaultAnalyticsCollector.Z(first as AnalyticsListener.EventTime, second as PlaybackParameters, listener)
            6 -> DefaultAnalyticsCollector.c0(first as AnalyticsListener.EventTime, second as CueGroup, listener)
            7 -> DefaultAnalyticsCollector.D(first as AnalyticsListener.EventTime, second as Player.Commands, listener)
            8 -> DefaultAnalyticsCollector.n(first as AnalyticsListener.EventTime, second as TrackSelectionParameters, listener)
            9 -> DefaultAnalyticsCollector.g0(first as AnalyticsListener.EventTime, second as List<Nothing>, listener)
            10 -> DefaultAnalyticsCollector.T(first as AnalyticsListener.EventTime, second as Tracks, listener)
            11 -> DefaultAnalyticsCollector.F(first as AnalyticsListener.EventTime, second as DeviceInfo, listener)
            12 -> DefaultAnalyticsCollector.X(first as AnalyticsListener.EventTime, second as Metadata, listener)
            else -> DefaultAnalyticsCollector.M(first as AnalyticsListener.EventTime, second as VideoSize, listener)
        }
    }

    /**
     * Both cases return a text description of the pending operation; only the side effect differs.
     */
    override fun attach(completer: Callback2): Any {
        return when (tag) {
            24 -> {
                val request = this.first as PreviewSurfaceRequest
                val reference = this.second as AtomicReference<Callback2>
                // Tag 24 does not complete the completer here. It stores it in the shared
                // reference so other code holding that reference can complete it later.
                reference.set(completer)
                val description = "SurfaceRequest-surface-recreation(${request.hashCode()})"
                description
            }
            else -> {
                val preview = this.first as TexturePreview
                val surface = this.second as Surface
                CamLogger.debug("TextureViewImpl", "Surface set on Preview.")
                // The surface goes to the pending request on a direct executor, and the wrapped
                // completer is told when the request finishes with it.
                preview.pendingRequest.provide(surface, ExecutorProvider.direct(), CompletionConsumer(2.toByte(), completer))
                val description = "provideSurface[request=${preview.pendingRequest} surface=$surface]"
                description
            }
        }
    }

    override fun onCancel() {
        when (tag) {
            14 -> {
                val animator = this.first as Animator
                val operation = this.second as androidx.fragment.app.a0
                // Tag 14 ends the animator, which moves it to its final values, and logs the
                // cancel only when the fragment manager's verbose logging is on.
                animator.end()
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
                }
            }
            else -> {
                val transition = this.first as Transition2
                val runnable = this.second as SwitchRunnable
                // The transition is cancelled before the runnable runs, so the runnable sees a
                // stopped transition.
                transition.cancel()
                runnable.run()
            }
        }
    }

    /**
     * Both cases merge a primary and a secondary style map by id over a fallback style.
     */
    override fun resolve(primaryId: String?, secondaryId: String?): TextStyle2? {
        return when (tag) {
            19 -> {
                val currentResolved = first as TextStyle2?
                val handler = (second as com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler)
                // Tag 19 builds each map from a single lookup. A null id or a style that is not
                // found gives an empty map, and the stored resolved style is the fallback.
                StyleMerger.merge(
                    primaryId?.let { id ->
                        handler.viewModel.styleRepository.styles.find(id)?.let { mapOf(id to it) }
                    } ?: emptyMap(),
                    secondaryId?.let { id ->
                        handler.viewModel.findStyle(id)?.let { mapOf(id to it) }
                    } ?: emptyMap(),
                    primaryId,
                    secondaryId,
                    currentResolved
                )
            }
            else -> {
                // Any other tag uses the view model's full style maps. The stored style is the
                // fallback, or the view model's default style when it is null.
                val vm = first as ExportViewModel
                val defaultStyle = second as TextStyle2?
                StyleMerger.merge(vm.primaryStyles, vm.secondaryStyles, primaryId, secondaryId, defaultStyle ?: vm.defaultStyle)
            }
        }
    }
}
