/*
 * Compose UI for the caption position panel's apply-to-all action, plus two small helpers.
 * CaptionPositionContent reads the view model's panel, clip, position and duration state,
 * remembers a clip count and two mutable states, shows ApplyAllButton when its conditions hold,
 * and shows a confirmation toast while the boolean state is true. Both composables follow the
 * restart-group pattern: open a group, skip the body when inputs are unchanged, and register a
 * lambda that reruns them with the same arguments. isMineKmpEnabled reads a boolean flag
 * defensively, and rememberPlayerState keeps one PlayerStateHolder per composition slot.
 */
package unnamed;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class FeatureGate {
    public static final ComposableLambda2 applyAllContent =
            new ComposableLambda2(-460529321,
                    new ComposeSlotLambda2((byte) 24), false);

    public static final void ApplyAllButton(Function0 function0, UiComposer composer, int i) {
        composer.startRestartGroup(-728427749);
        // The low slot bits describe function0: 4 means changed and 2 means unchanged. With i 0
        // and an unchanged lambda, changed is 2 and (2 & 3) == 2, so the body may be skipped.
        int changed = i | (composer.changedInstance(function0) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String stringResource = NatureIconHelper.getStringResource(R.string.video_editor_caption_position_apply_to_all, composer);
            TextStyleSpec textStyle = AppTheme.typography.labelStyle;
            long color = ColorValue.labelColor;
            ContextElement withContentDescription = UiComponents.withContentDescription(EmptyModifier.INSTANCE, "caption_position_apply_all");
            CornerShape shape = BorderDefaults.shape;
            ContextElement withSolidBackground = ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(withContentDescription, shape), ColorValue.withAlpha(ColorValue.baseColor, 0.5f), DefaultShapes.rectangle);
            AppTheme.current(composer).getClass();
            // The shift moves function0's change bits into a higher parameter slot for the callee;
            // for example, changed 4 yields 0x4000 | 0x180 = 0x4180.
            TextLabel.render(stringResource, PaddingUtils.padSymmetric(AnimationUtil.animatedVisibility(changed << 12 & 0xe000 | 0x180, 5, composer, Logger5.border(withSolidBackground, 1.0f, ColorUtils.fromArgb(4283321943L), shape), function0, false), 12.0f, 6.0f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When this scope is invalidated, the restart block reruns ApplyAllButton with the
            // same lambda and flags.
            scope.block = new ComposeContentLambda7(function0, i, (byte) 12);
        }
    }

    public static final void CaptionPositionContent(VideoPlayerViewModel videoPlayerViewModel, ValueProvider3 valueProvider3, ValueProvider3 valueProvider32, UiComposer composer, int i) {
        // getClass() acts as a null check, throwing before any group is opened.
        videoPlayerViewModel.getClass();
        valueProvider3.getClass();
        valueProvider32.getClass();
        composer.startRestartGroup(-2049741325);
        // Each parameter owns a three-bit slot: the view model uses 2/4, valueProvider3 uses 16/32
        // and valueProvider32 uses 128/256.
        int changed = i | (composer.changedInstance(videoPlayerViewModel) ? 4 : 2) | (composer.changed(valueProvider3) ? 32 : 16) | (composer.changed(valueProvider32) ? 256 : 128);
        // 0x93 keeps bit 0 and the unchanged bit of each slot, and 146 means all three slots
        // report unchanged. For example, i 0 with no changes gives 2|16|128 = 146, so skipping is
        // allowed.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            ValueProvider3 panelValue = AiAvatarScreenKt.observeAsState((DelegatingFlow) videoPlayerViewModel.panelState.currentPanel, composer);
            ValueProvider3 clipsState = AbstractBlockStore.collectState(videoPlayerViewModel.captionState.clipsFlow, composer);
            MainThreadLiveData currentPositionLive = (MainThreadLiveData) videoPlayerViewModel.dataCenter.currentPosition;
            ValueProvider3 currentPosition = AbstractBlockStore.observeState(currentPositionLive, currentPositionLive.currentValue(), composer, 0);
            MainThreadLiveData totalDurationLive = (MainThreadLiveData) videoPlayerViewModel.dataCenter.totalDuration;
            ValueProvider3 totalDuration = AbstractBlockStore.observeState(totalDurationLive, totalDurationLive.currentValue(), composer, 0);
            List clips = (List) clipsState.getValue();
            ReadOnlyList currentPositionList = (ReadOnlyList) currentPosition.getValue();
            ProjectTrimContent projectTrimContent = (ProjectTrimContent) totalDuration.getValue();
            // The non-short-circuit | makes every changed() call run each time, keeping the
            // composer's slot sequence stable.
            boolean clipsChanged = composer.changed(clips);
            boolean positionChanged = composer.changed(currentPositionList) | clipsChanged;
            boolean inputsChanged = composer.changed(projectTrimContent) | positionChanged;
            Object clipCount = composer.rememberedValue();
            Object obj = BufferPools.bytePool;
            // BufferPools.bytePool is the empty-slot sentinel, so the count is computed on first
            // composition and again whenever clips, position or duration change.
            if (inputsChanged || clipCount == obj) {
                clipCount = TrackUtils.removeRangesFromClips((List) clipsState.getValue(), new VideoPlayerLambda2(videoPlayerViewModel, (byte) 0)).size();
                composer.updateRememberedValue(clipCount);
            }

            int intValue = ((Number) clipCount).intValue();
            Object obj2 = composer.rememberedValue();
            // Int state that starts at 0; its value is later passed to CaptionToast.
            ValueProvider3 mutableValue1 = (MutableValue) (obj2 == obj ? StateFactory.intState(0, composer) : obj2);
            Object obj4 = composer.rememberedValue();
            if (obj4 == obj) {
                // Boolean flag that starts false; while it is true, the applied-to-all toast is
                // composed.
                obj4 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(obj4);
            }

            final MutableValue mutableValue2 = (MutableValue) obj4;
            boolean valueEquals = (Boolean) valueProvider3.getValue();
            final EditTarget listItem = (EditTarget) panelValue.getValue();
            boolean hasIncoming = (Boolean) valueProvider32.getValue();
            listItem.getClass();
            // The button appears only when valueProvider3 is true, the current panel target is a
            // CaptionId, at least two clips remain after range removal, and valueProvider32 is
            // false; with one clip it stays hidden.
            if (valueEquals && listItem instanceof CaptionId && intValue >= 2 && !hasIncoming) {
                composer.startReplaceGroup(2002270366);
                // The action is rebuilt when the panel state or the view model instance changes;
                // otherwise the remembered one is reused.
                boolean invalid = composer.changed(panelValue) | composer.changedInstance(videoPlayerViewModel);
                Object action = composer.rememberedValue();
                if (invalid || action == obj) {
                    action = new DeferredSwitchAction(videoPlayerViewModel, panelValue, mutableValue1, mutableValue2, (byte) 17);
                    composer.updateRememberedValue(action);
                }
                ApplyAllButton((Function0) action, composer, 0);
            } else {
                // Both branches open a replace group so that the endGroup below always has one to
                // close; the two empty branches share key 1998547855.
                composer.startReplaceGroup(1998547855);
            }

            composer.endGroup(false);
            if ((Boolean) mutableValue2.getValue()) {
                composer.startReplaceGroup(2002746526);
                String appliedText = NatureIconHelper.getStringResource(R.string.video_editor_caption_position_applied_to_all, composer);
                Object buttonAction = composer.rememberedValue();
                if (buttonAction == obj) {
                    // Created once and remembered; it is bound to the same boolean state that
                    // controls whether the toast shows.
                    buttonAction = new ButtonAction(mutableValue2, (byte) 27);
                    composer.updateRememberedValue(buttonAction);
                }

                final Function0 function0 = (Function0) buttonAction;
                CaptionComposables.CaptionToast(appliedText, function0, ((Number) mutableValue1.getValue()).intValue(), composer, 432);
            } else {
                composer.startReplaceGroup(1998547855);
            }

            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CaptionContentRecompose(videoPlayerViewModel, valueProvider3, valueProvider32, i, (byte) 0);
        }
    }

    /**
     * Any exception while reading is logged and treated as disabled, so callers always get a
     * boolean.
     */
    public static final boolean isMineKmpEnabled(KeyValueStore2 keyValueStore2) {
        keyValueStore2.getClass();
        try {
            return keyValueStore2.getBoolean("");
        } catch (Exception e) {
            Logger5.log(LogCategory.App, "mine kmp flag: failed to read mine_kmp_ui: " + e);
            return false;
        }
    }

    /**
     * Returns the same holder on every recomposition of this slot; a new one is made only while
     * the slot still holds the empty sentinel.
     */
    public static final PlayerStateHolder rememberPlayerState(UiComposer composer) {
        Object obj = composer.rememberedValue();
        if (obj == BufferPools.bytePool) {
            obj = new PlayerStateHolder();
            composer.updateRememberedValue(obj);
        }

        return (PlayerStateHolder) obj;
    }
}
