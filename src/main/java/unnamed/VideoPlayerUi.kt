package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import androidx.compose.ui.platform.LocalContext
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.rennovel.vlogger.android.media.ui.VideoPlayerOptions
import kotlin.jvm.internal.Ref

// Each composable below takes the composer and the caller's change flags explicitly;
// the "dirty" bits record which parameters changed since the last composition.
fun VideoPlayer(
    modifier: UiModifier,
    url: String,
    state: PlayerState,
    composer: UiComposer,
    changed: Int
) {
    // Read before the restart group opens; only the fullscreen branch uses it, to decide whether
    // the overlaid controls are shown.
    val selectedFeature = state.selectedFeature
    val center = Alignments.center
    // Change flags handed to the remembered player content lambda in both layout branches.
    val contentChanged = 6
    composer.startRestartGroup(-724437534)
    // Each parameter owns a 3-bit slot in the flags: modifier 0x6, url 0x30, state 0x180. If the
    // caller left a slot at zero, the composer is asked, and the slot gets the changed value (4,
    // 32, 256) or the unchanged value (2, 16, 128). A nonzero slot is taken as the caller's own
    // answer.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(url)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(state)) 256 else 128)
    }
    // The body runs unless bit 0 is clear and all three slots read unchanged (2+16+128 = 146).
    // Example: changed = 0 with only the url differing gives dirty = 2+32+128 = 162; 162 and 0x93
    // = 130, which is not 146, so the body runs and urlChanged below is true.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(LocalContext) as Context
        // The cast fails unless the composition's context is a HostActivity; the fullscreen toggle
        // lambdas capture this activity.
        val activity = context as HostActivity
        // True only when the url slot reads changed (32); this forces a new player even though one
        // is already remembered.
        val urlChanged = (dirty and 0x70) == 32
        // Remembered slots are matched by position, so these remember steps must run in the same
        // order on every composition or values land in the wrong slot.
        var rememberedPlayer = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        // Runs on first composition or a url change: the new player takes play-when-ready and
        // repeat mode from a default VideoPlayerOptions, gets the url as its only media item and
        // is prepared before it is remembered.
        if (urlChanged || rememberedPlayer === empty) {
            val options = VideoPlayerOptions()
            val newPlayer = ExoPlayer.Builder(context).build()
            rememberedPlayer = newPlayer
            newPlayer.playWhenReady = options.playWhenReady
            newPlayer.repeatMode = options.repeatMode
            val item = MediaItem.Builder().setUri(url).build()
            newPlayer.setMediaItem(item)
            newPlayer.prepare()
            composer.updateRememberedValue(rememberedPlayer)
        }
        val player = rememberedPlayer as ExoPlayer
        // A new player instance forces the effect lambda to be rebuilt, so the lambda always
        // captures the current player.
        val playerChanged = composer.changedInstance(player)
        var playerEffect = composer.rememberedValue()
        if (playerChanged || playerEffect === empty) {
            playerEffect = PlayerEffectLambda(player, 2.toByte())
            composer.updateRememberedValue(playerEffect)
        }
        // The effect is keyed on the url, which changes exactly when a new player is built above.
        Effects.disposableEffect(url, playerEffect as Function1<*, *>, composer)
        // The lambda is remembered under a fixed key and invoked inside the video box of whichever
        // layout branch is active.
        val playerContent = ComposableLambdas.rememberLambda(
            -1824897726,
            PlayerContentLambda(state, player, 22.toByte()),
            composer
        )
        val topStart = Alignments.topStart
        // Root box. Every node below follows the same sequence: create or reuse the node, then set
        // the measure policy, the composition locals, the key hash and the materialized modifier.
        val rootPolicy = BoxLayouts.measurePolicy(topStart, false)
        val rootKeyHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentLocals()
        val rootModifier = ModifierMaterializer.materialize(composer, modifier)
        val nodeConstructor = NodeOps.nodeConstructor
        // Each startReusableNode is matched by an end(true) and each startReplaceGroup by an
        // end(false), closed innermost first. The root node closes at the final end(true) after
        // the branch.
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and its properties are updated in place.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        NodeUpdates.set(composer, rootPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setLocals
        NodeUpdates.set(composer, rootLocals, setLocals)
        val setKeyHash = NodeOps.setKeyHash
        NodeUpdates.setKeyHash(composer, rootKeyHash, setKeyHash)
        val keyHashUpdate = NodeOps.keyHashUpdate
        NodeUpdates.apply(composer, keyHashUpdate)
        val setModifier = NodeOps.setModifier
        NodeUpdates.set(composer, rootModifier, setModifier)
        // The two branches open replace groups with different keys, so the windowed and fullscreen
        // layouts are kept as separate groups.
        val fullscreen = state.isFullscreen()
        val emptyModifier = EmptyModifier.instance
        if (!fullscreen) {
            composer.startReplaceGroup(-1867800302)
            val centerHorizontally = Alignments.centerHorizontally
            // Windowed layout: a column whose video box takes the remaining height, with the
            // controls at full width below it.
            val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, centerHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocals()
            val columnModifier = ModifierMaterializer.materialize(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdates.set(composer, columnLocals, setLocals)
            ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            NodeUpdates.set(composer, columnModifier, setModifier)
            // Weight 1 with fill set to true gives the video box all the column space the controls
            // do not use.
            val weight = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val videoPolicy = BoxLayouts.measurePolicy(center, false)
            val videoKeyHash = composer.compoundKeyHash.hashCode()
            val videoLocals = composer.currentLocals()
            val videoModifier = ModifierMaterializer.materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, videoPolicy, setMeasurePolicy)
            NodeUpdates.set(composer, videoLocals, setLocals)
            ComposeHelpers.applyKeyHash(videoKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            NodeUpdates.set(composer, videoModifier, setModifier)
            playerContent.invoke(composer, contentChanged)
            composer.end(true)
            val controlsModifier = Sizes.fillMaxWidth(emptyModifier, 1.0f)
            val isFullscreen = state.isFullscreen()
            // The callback is rebuilt when the state or the activity instance changes, so the
            // toggle never holds an earlier state or activity.
            val callbackChanged = composer.changedInstance(state) or composer.changedInstance(activity)
            var onFullscreenChange = composer.rememberedValue()
            if (callbackChanged || onFullscreenChange === empty) {
                onFullscreenChange = FullscreenToggleLambda(state, activity, 0.toByte())
                composer.updateRememberedValue(onFullscreenChange)
            }
            // showControls is passed as true here, so the windowed layout always composes the
            // toggle button.
            PlaybackControls(
                controlsModifier,
                player,
                true,
                isFullscreen,
                onFullscreenChange as Function1<*, *>,
                composer,
                390
            )
            composer.end(true)
            composer.end(false)
        } else {
            // Fullscreen layout: an outer full-size box holds a full-size video box, and the
            // controls are drawn over it.
            composer.startReplaceGroup(-1867023752)
            val fillMaxSize = Sizes.fillMaxSize
            val outerPolicy = BoxLayouts.measurePolicy(topStart, false)
            val outerKeyHash = composer.compoundKeyHash.hashCode()
            val outerLocals = composer.currentLocals()
            val outerModifier = ModifierMaterializer.materialize(composer, fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, outerPolicy, setMeasurePolicy)
            NodeUpdates.set(composer, outerLocals, setLocals)
            ComposeHelpers.applyKeyHash(outerKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            NodeUpdates.set(composer, outerModifier, setModifier)
            val videoPolicy = BoxLayouts.measurePolicy(center, false)
            val videoKeyHash = composer.compoundKeyHash.hashCode()
            val videoLocals = composer.currentLocals()
            val videoModifier = ModifierMaterializer.materialize(composer, fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, videoPolicy, setMeasurePolicy)
            NodeUpdates.set(composer, videoLocals, setLocals)
            ComposeHelpers.applyKeyHash(videoKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            NodeUpdates.set(composer, videoModifier, setModifier)
            playerContent.invoke(composer, contentChanged)
            composer.end(true)
            val bottomCenter = Alignments.bottomCenter
            // The alignment is taken within the outer box, so the controls sit over the bottom
            // center of the video.
            val controlsModifier = BoxScopeImpl.instance.align(emptyModifier, bottomCenter)
            val isFullscreen = state.isFullscreen()
            // Controls are hidden while an AI removal tool works on the whole frame
            val showControls = !(selectedFeature.value == EditFeature.AiWatermarkRemoval ||
                selectedFeature.value == EditFeature.AiTextRemoval && state.removalScope.value != RemovalScope.All)
            val callbackChanged = composer.changedInstance(state) or composer.changedInstance(activity)
            var onFullscreenChange = composer.rememberedValue()
            if (callbackChanged || onFullscreenChange === empty) {
                onFullscreenChange = FullscreenToggleLambda(state, activity, 1.toByte())
                composer.updateRememberedValue(onFullscreenChange)
            }
            FullscreenControls.show(
                controlsModifier,
                player,
                isFullscreen,
                onFullscreenChange as Function1<*, *>,
                showControls,
                composer,
                0,
                0
            )
            composer.end(true)
            composer.end(false)
        }
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope exists, its block calls VideoPlayer again with the same arguments and
    // the caller's original flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartLambda(modifier, url, state, changed, 3.toByte())
    }
}

fun PlayerSurface(
    modifier: UiModifier,
    player: ExoPlayer,
    onCaptured: Function1<*, *>,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1725448605)
    // Only the player (0x70) and onCaptured (0x380) slots are queried; the modifier slot keeps
    // whatever the caller passed.
    val dirty = (if (composer.changedInstance(player)) 32 else 16) or changed or
        (if (composer.changedInstance(onCaptured)) 256 else 128)
    // This is the same skip test as in VideoPlayer: 146 means bit 0 is clear and the three slots
    // all read unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(LocalContext) as Context
        val lifecycleOwner = composer.consume(LifecycleLocals.owner) as LifecycleOwnerRef
        // The binding lambda is rebuilt when either the player or the lifecycle owner instance
        // changes.
        val ownerChanged = composer.changedInstance(player) or composer.changedInstance(lifecycleOwner)
        var lifecycleEffect = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        if (ownerChanged || lifecycleEffect === empty) {
            lifecycleEffect = PlayerBindingLambda(lifecycleOwner, player, 23.toByte())
            composer.updateRememberedValue(lifecycleEffect)
        }
        // Keyed on the lifecycle owner and the player, so a new owner or player disposes the old
        // binding before the new lambda runs.
        Effects.disposableEffect(lifecycleOwner, player, lifecycleEffect as Function1<*, *>, composer)
        // fillMaxSize is appended after the caller's modifier.
        val viewModifier = modifier.then(Sizes.fillMaxSize)
        // The view factory is rebuilt only when the context or the player changes.
        val factoryChanged = composer.changedInstance(context) or composer.changedInstance(player)
        var factory = composer.rememberedValue()
        if (factoryChanged || factory === empty) {
            factory = PlayerBindingLambda(context, player, 24.toByte())
            composer.updateRememberedValue(factory)
        }
        val viewFactory = factory as Function1<*, *>
        // True only when the onCaptured slot reads changed (256); the update lambda then wraps the
        // new callback.
        val callbackChanged = (dirty and 0x380) == 256
        var update = composer.rememberedValue()
        if (callbackChanged || update === empty) {
            update = CallbackWrapperLambda(onCaptured, 4.toByte())
            composer.updateRememberedValue(update)
        }
        // The factory, the extended modifier and the update lambda all come from the remembered
        // values above.
        AndroidViews.androidView(viewFactory, viewModifier, update as Function1<*, *>, composer, 0, 0)
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope exists, it re-runs PlayerSurface with the original arguments and flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PlayerRestartLambda(modifier, player, onCaptured, changed, 21.toByte())
    }
}

fun PlaybackControls(
    modifier: UiModifier,
    player: ExoPlayer,
    showControls: Boolean,
    isPlaying: Boolean,
    onToggle: Function1<*, *>,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1768628393)
    // Slots: player 0x70, showControls 0x380 (set only through the caller's flags), isPlaying
    // 0x1c00 (2048 changed, 1024 unchanged) and onToggle 0xe000 (16384 changed, 8192 unchanged).
    val dirty = changed or (if (composer.changedInstance(player)) 32 else 16) or
        (if (composer.changedBoolean(isPlaying)) 2048 else 1024) or
        (if (composer.changedInstance(onToggle)) 16384 else 8192)
    // 9362 = 8192+1024+128+16+2, so the body is skipped only when bit 0 is clear and every slot
    // reads unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The five holders below are created once, on first composition, and a new player does not
        // reset them; only the effects and lambdas further down are rebuilt per player.
        var playingState = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        if (playingState === empty) {
            // The holder is seeded from the player's playing flag at first composition.
            playingState = androidx.compose.runtime.e.e(player.isPlaying)
            composer.updateRememberedValue(playingState)
        }
        val playing = playingState as MutableValue
        var durationState = composer.rememberedValue()
        if (durationState === empty) {
            durationState = androidx.compose.runtime.e.c(0L)
            composer.updateRememberedValue(durationState)
        }
        val duration = durationState as LongState
        var positionState = composer.rememberedValue()
        if (positionState === empty) {
            positionState = androidx.compose.runtime.e.c(0L)
            composer.updateRememberedValue(positionState)
        }
        val position = positionState as LongState
        var playbackStateHolder = composer.rememberedValue()
        if (playbackStateHolder === empty) {
            // The holder is seeded from the player's playback state at first composition.
            playbackStateHolder = androidx.compose.runtime.e.b(player.playbackState)
            composer.updateRememberedValue(playbackStateHolder)
        }
        val playbackState = playbackStateHolder as IntState
        var seekingState = composer.rememberedValue()
        if (seekingState === empty) {
            seekingState = androidx.compose.runtime.e.e(false)
            composer.updateRememberedValue(seekingState)
        }
        val isSeeking = seekingState as MutableValue
        // Read once here to serve as the launch key for the position poller.
        val playingValue = playing.value as Boolean
        val pollerChanged = composer.changedInstance(player)
        var positionPoller = composer.rememberedValue()
        if (pollerChanged || positionPoller === empty) {
            // The poller receives the player together with the playing and position holders.
            positionPoller = PositionPollingEffect(player, playing, position, null, 18.toByte())
            composer.updateRememberedValue(positionPoller)
        }
        Effects.launchedEffect(composer, playingValue, positionPoller as Function2<*, *, *>)
        val listenerChanged = composer.changedInstance(player)
        var listenerEffect = composer.rememberedValue()
        if (listenerChanged || listenerEffect === empty) {
            // The listener lambda receives the duration, position, playing and playback-state
            // holders, but not the seeking flag.
            listenerEffect = PlayerListenerLambda(player, duration, position, playing, playbackState, 4.toByte())
            composer.updateRememberedValue(listenerEffect)
        }
        // Keyed on the player, so the listener setup runs again with the rebuilt lambda whenever
        // a new player instance is passed in.
        Effects.disposableEffect(player, listenerEffect as Function1<*, *>, composer)
        val clickChanged = composer.changedInstance(player)
        var playPause = composer.rememberedValue()
        if (clickChanged || playPause === empty) {
            // The click lambda reads the playback state and the playing holder as well as the
            // player.
            playPause = PlayPauseLambda(player, playbackState, playing, 0.toByte())
            composer.updateRememberedValue(playPause)
        }
        val onPlayPause = playPause as Function0<*>
        // The outer box has a fixed height of 40 and holds both the 36-high control row and the
        // 12-high progress bar, each laid out from its top start.
        val barModifier = Sizes.height(modifier, 40.0f)
        val topStart = Alignments.topStart
        val barPolicy = BoxLayouts.measurePolicy(topStart, false)
        val barKeyHash = composer.compoundKeyHash.hashCode()
        val barLocals = composer.currentLocals()
        val materializedBar = ModifierMaterializer.materialize(composer, barModifier)
        val nodeConstructor = NodeOps.nodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        NodeUpdates.set(composer, barPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setLocals
        NodeUpdates.set(composer, barLocals, setLocals)
        val setKeyHash = NodeOps.setKeyHash
        NodeUpdates.setKeyHash(composer, barKeyHash, setKeyHash)
        val keyHashUpdate = NodeOps.keyHashUpdate
        NodeUpdates.apply(composer, keyHashUpdate)
        val setModifier = NodeOps.setModifier
        NodeUpdates.set(composer, materializedBar, setModifier)
        val rowModifier = Backgrounds.background(
            Sizes.height(Sizes.fillMaxWidth(Paddings.padding(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), 1.0f), 36.0f),
            AppColors.controlBarBackground,
            Shapes.rectangle
        )
        val rowPolicy = BoxLayouts.measurePolicy(topStart, false)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocals()
        val materializedRow = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdates.set(composer, rowLocals, setLocals)
        ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate)
        NodeUpdates.set(composer, materializedRow, setModifier)
        val centerStart = Alignments.centerStart
        val boxScope = BoxScopeImpl.instance
        val emptyModifier = EmptyModifier.instance
        val textModifier = Paddings.padding(boxScope.align(emptyModifier, centerStart), 16.0f, 0.0f, 0.0f, 0.0f, 14)
        // The label reads as position/duration, each formatted by DurationFormat; both holders
        // start at 0.
        val text = ComposeHelpers.concat(
            DurationFormat.format(position.longValue()),
            "/",
            DurationFormat.format(duration.longValue())
        )
        val textColor = TextColors.primary
        val typographyLocal = TypographyLocals.local
        TextViews.text(
            text, textModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyles.captionOf(TypographyLocals.current(composer)), composer, 384, 0, 65528
        )
        // The play/pause button is centered in the row, and its icon lambda reads the playing
        // holder.
        IconButtons.iconButton(
            onPlayPause,
            Sizes.size(boxScope.align(emptyModifier, Alignments.center), 32.0f),
            false,
            ComposableLambdas.rememberLambda(-338936449, PlayPauseIconLambda(playing, 5.toByte()), composer),
            composer,
            24576,
            12
        )
        // The toggle is composed only when showControls is true; the empty else group keeps the
        // structure balanced for the shared end(false).
        if (showControls) {
            composer.startReplaceGroup(1203885365)
            val toggleModifier = Sizes.size(
                Paddings.padding(boxScope.align(emptyModifier, Alignments.centerEnd), 0.0f, 0.0f, 8.0f, 0.0f, 11),
                32.0f
            )
            // The click lambda captures both onToggle and isPlaying, so it is rebuilt when
            // onToggle reads changed (16384) or isPlaying reads changed (2048).
            val toggleChanged = ((0xe000 and dirty) == 16384) or ((dirty and 0x1c00) == 2048)
            var toggleClick = composer.rememberedValue()
            if (toggleChanged || toggleClick === empty) {
                toggleClick = ToggleCallbackLambda(onToggle, isPlaying, 1.toByte())
                composer.updateRememberedValue(toggleClick)
            }
            IconButtons.iconButton(
                toggleClick as Function0<*>,
                toggleModifier,
                false,
                ComposableLambdas.rememberLambda(-274138342, FullscreenIconLambda(4.toByte(), isPlaying), composer),
                composer,
                24576,
                12
            )
        } else {
            composer.startReplaceGroup(1187696607)
        }
        composer.end(false)
        composer.end(true)
        val progressModifier = Sizes.height(Sizes.fillMaxWidth(emptyModifier, 1.0f), 12.0f)
        // The check guards against dividing by zero before a duration is known. Example: position
        // 30000 of duration 120000 gives 0.25, and a duration of 0 gives 0.
        val progress = if (duration.longValue() > 0L) position.longValue().toFloat() / duration.longValue() else 0.0f
        val seekStartChanged = composer.changedInstance(player)
        var seekStart = composer.rememberedValue()
        if (seekStartChanged || seekStart === empty) {
            // The drag-start and drag-end lambdas share the isSeeking holder; only the end lambda
            // also receives the duration.
            seekStart = SeekStartLambda(player, isSeeking, 1.toByte())
            composer.updateRememberedValue(seekStart)
        }
        val onProgressChange = seekStart as Function1<*, *>
        val seekChanged = composer.changedInstance(player)
        var seek = composer.rememberedValue()
        if (seekChanged || seek === empty) {
            seek = SeekLambda(player, duration, isSeeking, 8.toByte())
            composer.updateRememberedValue(seek)
        }
        // The seek lambda is passed as onProgressChangeFinished.
        PlaybackProgressBar(progressModifier, progress, onProgressChange, seek as Function1<*, *>, composer, 6)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope exists, it re-runs PlaybackControls with every original argument,
    // including showControls.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ControlsRestartLambda(modifier, player, showControls, isPlaying, onToggle, changed, 0.toByte())
    }
}

fun PlayerOverlay(
    modifier: UiModifier,
    player: ExoPlayer,
    state: PlayerState,
    composer: UiComposer,
    changed: Int
) {
    // Read outside the restart group; its float value supplies both the x and y scale.
    val zoomScale = state.zoomScale
    composer.startRestartGroup(-1901666822)
    val dirty = changed or (if (composer.changedInstance(player)) 32 else 16) or
        (if (composer.changedInstance(state)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // A fresh holder on each composition, seeded from the remembered value, which is null at
        // first. The capture, sync and box-content lambdas all share it.
        val viewRef = Ref.ObjectRef<Any?>()
        var rememberedView = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        if (rememberedView === empty) {
            composer.updateRememberedValue(null)
            rememberedView = null
        }
        viewRef.element = rememberedView
        var sizeState = composer.rememberedValue()
        if (sizeState === empty) {
            // The holder starts at the unmeasured value tested below; the box content lambda
            // receives it.
            sizeState = androidx.compose.runtime.e.e(SizeValue(9205357640488583168L))
            composer.updateRememberedValue(sizeState)
        }
        val viewSize = sizeState as MutableValue
        // The offset packs x into the high 32 bits and y into the low 32 bits, each as raw float
        // bits.
        val offset: Long
        // 0x7FC000007FC00000 packs NaN for both sides: the view has not been measured yet
        if (SizeValue.packedEquals((viewSize.value as SizeValue).packed, 9205357640488583168L)) {
            offset = 0L
        } else {
            // The pan fraction is packed the same way, and each axis is scaled by the measured
            // size. Example: a size of 1000 x 500 with fraction (0.1, -0.2) gives an offset of
            // (100, -100).
            val fractionX = Float.fromBits((state.panFraction() shr 32).toInt())
            val x = Float.fromBits(((viewSize.value as SizeValue).packed shr 32).toInt()) * fractionX
            val fractionY = Float.fromBits((state.panFraction() and 0xffffffffL).toInt())
            val y = Float.fromBits(((viewSize.value as SizeValue).packed and 0xffffffffL).toInt()) * fractionY
            val xBits = x.toRawBits().toLong()
            // y is masked to 32 bits so that its sign-extended high bits do not overwrite x.
            offset = (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }
        var readyState = composer.rememberedValue()
        if (readyState === empty) {
            readyState = androidx.compose.runtime.e.e(false)
            composer.updateRememberedValue(readyState)
        }
        val playerReady = readyState as MutableValue
        val playerChanged = composer.changedInstance(player)
        var readyEffect = composer.rememberedValue()
        if (playerChanged || readyEffect === empty) {
            readyEffect = PlayerReadyEffect(player, playerReady, null, 1.toByte())
            composer.updateRememberedValue(readyEffect)
        }
        // The readiness effect is keyed on Unit, while the capture and sync effects are keyed on
        // state; all three receive the readiness holder and the player.
        Effects.launchedEffect(composer, Unit, readyEffect as Function2<*, *, *>)
        Effects.launchedEffect(composer, state, StateCaptureEffect(state, playerReady, player, null, viewRef))
        Effects.launchedEffect(composer, state, StateSyncEffect(state, playerReady, player, null, viewRef))
        // Zoom scales both axes equally, and the unpacked offset becomes the layer's x and y
        // translation.
        ConstrainedBoxes.boxWithConstraints(
            GraphicsLayers.graphicsLayer(
                modifier, zoomScale.floatValue(), zoomScale.floatValue(), 0.0f,
                Float.fromBits((offset shr 32).toInt()),
                Float.fromBits((offset and 0xffffffffL).toInt()), 0.0f, null, 524260
            ),
            null,
            ComposableLambdas.rememberLambda(-807434780, BoxContentLambda(player, viewSize, viewRef, 1.toByte()), composer),
            composer,
            3072,
            6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // When a restart scope exists, it re-runs PlayerOverlay with the original arguments.
        scope.updateBlock = PlayerRestartLambda(modifier, player, state, changed, 20.toByte())
    }
}

fun PlaybackProgressBar(
    modifier: UiModifier,
    progress: Float,
    onProgressChange: Function1<*, *>,
    onProgressChangeFinished: Function1<*, *>,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(320371870)
    val dirty = (if (composer.changedFloat(progress)) 32 else 16) or changed or
        (if (composer.changedInstance(onProgressChange)) 256 else 128) or
        (if (composer.changedInstance(onProgressChangeFinished)) 2048 else 1024)
    // 1170 = 1024+128+16+2, so the body is skipped only when bit 0 is clear and the progress,
    // onProgressChange and onProgressChangeFinished slots all read unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // True only when the progress slot reads changed (32); the holder is then rebuilt from the
        // new value, so it follows every progress the parent passes.
        val progressChanged = (dirty and 0x70) == 32
        var progressState = composer.rememberedValue()
        if (progressChanged || progressState === ComposerDefaults.empty) {
            progressState = androidx.compose.runtime.e.a(progress)
            composer.updateRememberedValue(progressState)
        }
        val sliderValue = progressState as FloatState
        // The box content lambda receives the remembered progress holder and both callbacks.
        ConstrainedBoxes.boxWithConstraints(
            modifier,
            null,
            ComposableLambdas.rememberLambda(
                -1583992972,
                BoxContentLambda(sliderValue, onProgressChange, onProgressChangeFinished, 0.toByte()),
                composer
            ),
            composer,
            3078,
            6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ProgressBarRestartLambda(modifier, progress, onProgressChange, onProgressChangeFinished, changed)
    }
}

fun setFullscreen(
    state: PlayerState,
    activity: Activity,
    fullscreen: Boolean
) {
    // The fullscreen flag is written before the orientation is requested, in both branches.
    state.fullscreenState.value = fullscreen
    if (fullscreen) {
        val metadata = state.videoMetadata()
        // The aspect ratio is displayed width over displayed height; missing metadata counts as
        // square (1.0).
        val aspectRatio = if (metadata != null) {
            val height = metadata.height
            val width = metadata.width
            val rotation = metadata.rotation
            // A 90/270 degree rotation swaps the displayed width and height
            (if (rotation != 90 && rotation != 270) width else height).toFloat() /
                (if (rotation == 90 || rotation == 270) width else height)
        } else {
            1.0f
        }
        // Only ratios strictly above 1 choose landscape. Example: 1920 x 1080 with rotation 90
        // displays as 1080/1920 = 0.5625, so portrait; with rotation 0 it is about 1.78, so
        // landscape.
        activity.requestedOrientation = if (aspectRatio > 1.0f) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    } else {
        // Leaving fullscreen always returns to portrait, whatever the video's shape.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

fun captureFrame(
    view: SurfaceView,
    onCaptured: (Bitmap) -> Unit
) {
    // The bitmap matches the view's current pixel width and height.
    val viewBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    try {
        // The result callback runs on the main looper and hands over the bitmap only on SUCCESS;
        // any other result is dropped without a call.
        PixelCopy.request(
            view, viewBitmap, { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    onCaptured(viewBitmap)
                }
            }, Handler(Looper.getMainLooper()))
    } catch (e: IllegalArgumentException) {
        // An IllegalArgumentException from the copy request is only logged, and onCaptured is not
        // called.
        Util.log(LogTag.Util, "capture player view exception: ${e.message}")
    }
}
