/*
 * Draws one of two navigation screens for the video player, chosen by kind. Each branch casts its
 * untyped arguments and decodes typed route arguments from the back stack entry's bundle and
 * argument types. It then hands callbacks backed by viewModel to a panel. The audio branch finds
 * the selected audio in the view model's list and works out the volume and whether playback is
 * inside a voice-change segment. The other branch sizes the highlight style panel to half the
 * container. Callbacks are kept with rememberedValue and rebuilt only when their inputs change.
 */
package unnamed

import android.os.Bundle
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

class VideoPlayerPanel(
    private val viewModel: VideoPlayerViewModel,
    private val state: ContextHolderView,
    private val kind: Byte,
) : (Any?, Any?, Any?, Any?) -> Any? {

    // kind 0 shows the audio volume screen, any other kind the highlight style settings
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, flags: Any?): Any? {
        val modifierBase = EmptyModifier.INSTANCE
        val empty = ComposerKeys.EMPTY
        when (kind) {
            0.toByte() -> {
                scope as PathLayoutAction
                val backStackEntry = entry as CollectionState
                val cv = composer as UiComposer
                flags as Int
                // A missing bundle is replaced by an empty one, so decoding still runs with the
                // declared argument types.
                val bundle = backStackEntry.readArguments() ?: Bundle()
                val argumentTypes = backStackEntry.destination.argumentTypes.toMap()
                    .mapValues { (_, argument) -> argument.navType }
                val args = RouteDecoder.decode(
                    AudioVolumeScreenArgs.serializer(),
                    bundle,
                    argumentTypes
                ) as AudioVolumeScreenArgs
                val audiosState = StateCollectors.collectState(viewModel.audioEditor.audiosFlow, cv)
                val audioId = args.audioId
                // 当前选中音频
                val selectedAudio: EditableAudio? = if (audioId != null) {
                    (audiosState.value as List<EditableAudio>?).orEmpty().firstOrNull { audio ->
                        audio.id == audioId
                    }
                } else {
                    null
                }
                // An audioId that matches no audio in the list leads here. A remembered navigator
                // lambda is launched as an effect keyed on audioId, and no panel is drawn.
                if (audioId != null && selectedAudio == null) {
                    cv.startGroup(810600158)
                    val changed = cv.changedInstance(state)
                    var effect = cv.rememberedValue()
                    if (changed || effect === empty) {
                        effect = NavigatorEffectLambda(state, null, 14)
                        cv.updateRememberedValue(effect)
                    }
                    Effects.launchEffect(cv, audioId, effect as Function2<Any?, Any?, Any?>)
                    cv.endGroup(false)
                } else {
                    cv.startGroup(810734605)
                    val title: String? = selectedAudio?.title
                    var range: LongRange? = null
                    val target = AudioVolumeTarget(audioId, title)
                    val defaultVolume = StateFlowCollectors.collectValue(viewModel.defaultVolumeFlow, cv)
                    val modifier = SizeModifiers.fillWidth(modifierBase, 1.0f)
                    // The selected audio's own volume wins; otherwise the value of the default
                    // volume flow, read as a Number, is used.
                    val volume = selectedAudio?.volume ?: (defaultVolume.value as Number).toInt()
                    val volumeChanged = cv.changed(args) or cv.changedInstance(viewModel)
                    var onVolumeChange = cv.rememberedValue()
                    if (volumeChanged || onVolumeChange === empty) {
                        onVolumeChange = ArgsViewModelCallback(args, viewModel, 13)
                        cv.updateRememberedValue(onVolumeChange)
                    }
                    val inVoiceChange: Boolean
                    // The segment is looked up only when an audioId is given and voice change is
                    // on; otherwise inVoiceChange is false.
                    if (audioId != null && viewModel.isVoiceChangeOn()) {
                        val segment = viewModel.voiceChangeSegments[audioId] as VoiceChange2?
                        if (segment != null) {
                            val startUs = segment.startUs
                            val durationUs = segment.durationUs
                            // Example: startUs 2000000 and durationUs 3000000 give 2000 until
                            // 5000, so position 4999 is inside and 5000 is not. A missing segment
                            // or a non-positive duration leaves range null, so the result is
                            // false.
                            range = if (durationUs <= 0L) {
                                null
                            } else {
                                val startMs = startUs / 1000L
                                startMs until (durationUs / 1000L + startMs)
                            }
                        }
                        inVoiceChange = range != null && range.contains(viewModel.currentPositionMs())
                    } else {
                        inVoiceChange = false
                    }
                    // The reset action depends on the same inputs as the volume callback: args and
                    // viewModel.
                    val resetChanged = cv.changed(args) or cv.changedInstance(viewModel)
                    var onReset = cv.rememberedValue()
                    if (resetChanged || onReset === empty) {
                        onReset = ArgsViewModelAction(args, viewModel, 11)
                        cv.updateRememberedValue(onReset)
                    }
                    val modelChanged = cv.changedInstance(viewModel)
                    var onModelAction = cv.rememberedValue()
                    if (modelChanged || onModelAction === empty) {
                        onModelAction = ViewModelAction(viewModel, 20)
                        cv.updateRememberedValue(onModelAction)
                    }
                    // The navigate action depends only on state and is rebuilt when state changes.
                    val navigatorChanged = cv.changedInstance(state)
                    var onNavigate = cv.rememberedValue()
                    if (navigatorChanged || onNavigate === empty) {
                        onNavigate = NavigatorAction(state, 16)
                        cv.updateRememberedValue(onNavigate)
                    }
                    AudioVolumeUi.AudioVolumePanel(
                        modifier,
                        target,
                        volume,
                        onVolumeChange as Function1<Any?, Any?>,
                        inVoiceChange,
                        onReset as Function0<Any?>,
                        onModelAction as Function0<Any?>,
                        onNavigate as Function0<Any?>,
                        cv,
                        6
                    )
                    cv.endGroup(false)
                }
                return Unit
            }

            else -> {
                scope as PathLayoutAction
                val backStackEntry = entry as CollectionState
                val cv = composer as UiComposer
                flags as Int
                val bundle = backStackEntry.readArguments()
                    ?: Bundle()
                val argumentTypes = backStackEntry.destination.argumentTypes.toMap()
                    .mapValues { (_, argument) -> argument.navType }
                val args = RouteDecoder.decode(
                    HighlightStyleSettingScreenArg.serializer(),
                    bundle,
                    argumentTypes
                ) as HighlightStyleSettingScreenArg
                // The panel height is half of the low 32 bits of the packed container size,
                // converted to dp; e.g. low bits 2400 give toDp(2400) / 2.
                val windowInfo = cv.consume(CompositionLocals.windowInfo) as WindowDetails
                val modifier = SizeModifiers.height(
                    modifierBase,
                    (cv.consume(CompositionLocals.density) as Density2)
                        .toDp((((windowInfo as LazyWindowInfo).containerSize()) and 0xffffffffL).toInt()) / 2.0f
                )
                val highlightId = args.highlightId
                // Both callbacks are NavigatorAction over state and differ only in their second
                // argument; each is rebuilt when state changes.
                val firstChanged = cv.changedInstance(state)
                var primaryAction = cv.rememberedValue()
                if (firstChanged || primaryAction === empty) {
                    primaryAction = NavigatorAction(state, 10)
                    cv.updateRememberedValue(primaryAction)
                }
                val secondChanged = cv.changedInstance(state)
                var secondaryAction = cv.rememberedValue()
                if (secondChanged || secondaryAction === empty) {
                    secondaryAction = NavigatorAction(state, 11)
                    cv.updateRememberedValue(secondaryAction)
                }
                HighlightStylePanels.HighlightStylePanel(
                    modifier,
                    viewModel,
                    highlightId,
                    primaryAction as Function0<Any?>,
                    secondaryAction as Function0<Any?>,
                    cv, 0
                )
                return Unit
            }
        }
    }
}
