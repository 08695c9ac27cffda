/*
 * Composable body for a sales video script and voice page. It reads the view model's audio API
 * flows as state and keeps local state for the script text, a dialog info value and two dialog
 * flags. It starts effects that react to the view model, the enabled flag, the script text and
 * script events, and shows up to three dialogs. It then packs everything into an
 * AiAudioSelectForTtsViewState drawn by TimbreItemRow. Stored lambdas are rebuilt only when their
 * key checks report a change, and a restart object holding the original arguments is installed at
 * the end.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoDialogInfo;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoUtils;
import com.rennovel.vlogger.android.shoppinghost.video.editor.usecase.SalesVideoGenerateState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class SalesVideoScreen {
    public static final void SalesVideoContent(SalesVideoViewModel viewModel, boolean enabled, cv3 composer, int changed) {
        composer.d0(-57894264);
        // dirty adds two bits per argument to the caller's flags: 32 when h reports that viewModel
        // changed, otherwise 16, and 256 when g reports that enabled changed, otherwise 128.
        int dirty = (composer.h(viewModel) ? 32 : 16) | changed | (composer.g(enabled) ? 256 : 128);
        // The mask 0x93 covers bits 0, 1, 4 and 7. It equals 146 only when bit 0 is clear, bit 1
        // is set and both arguments got their unchanged bits (16 and 128); only then is the second
        // argument to S false. Whenever S returns false, the else branch calls V instead of
        // building the UI.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object dialogInfoSlot = composer.P();
            AiCopyTracker emptyMarker = BufferPools.bytePool;
            // emptyMarker is the sentinel compared with every value that P returns. Each stored
            // object below is created and passed to l0 only when P returns it, or when the key
            // checks just before it report a change.
            if (dialogInfoSlot == emptyMarker) {
                dialogInfoSlot = androidx.compose.runtime.e.e(null);
                composer.l0(dialogInfoSlot);
            }
            MutableValue dialogInfoState = (MutableValue) dialogInfoSlot;
            Unit unit = Unit.INSTANCE;
            boolean dialogEffectChanged = composer.h(viewModel);
            Object dialogEffect = composer.P();
            if (dialogEffectChanged || dialogEffect == emptyMarker) {
                // Keyed only on viewModel, and given the same dialogInfoState holder that the
                // branch below reads.
                dialogEffect = new LaunchedStateCoroutine(viewModel, dialogInfoState, null, (byte) 14);
                composer.l0(dialogEffect);
            }
            // The key here is Unit, a constant, so only a rebuilt dialogEffect object can differ
            // from pass to pass.
            ComposeStateHelpers.rememberScopedEffect(composer, unit, (Function2) dialogEffect);
            SalesVideoDialogInfo dialogInfo = (SalesVideoDialogInfo) dialogInfoState.getValue();
            // A null dialog info shows nothing. Both branches open with their own b0 constant and
            // share the single p(false) after the if, a pairing to keep when adding branches.
            if (dialogInfo == null) {
                composer.b0(1849432810);
            } else {
                composer.b0(1849432811);
                boolean confirmChanged = composer.h(context);
                Object confirmSlot = composer.P();
                if (confirmChanged || confirmSlot == emptyMarker) {
                    confirmSlot = new ActionHandler2(context, (byte) 1);
                    composer.l0(confirmSlot);
                }
                Function1 onConfirm = (Function1) confirmSlot;
                Object dismissSlot = composer.P();
                if (dismissSlot == emptyMarker) {
                    // Built once with no key, because it captures only dialogInfoState, which is
                    // itself stored once.
                    dismissSlot = new ButtonAction(dialogInfoState, (byte) 15);
                    composer.l0(dismissSlot);
                }
                SalesVideoUtils.showRightsDialog(dialogInfo, onConfirm, (Function0) dismissSlot, composer, 384);
            }
            composer.p(false);
            SalesVideoAudioApi audioApi = viewModel.audioApi;
            py5 generateStateFlow = audioApi.getGenerateState();
            SalesVideoGenerateState noneState = SalesVideoGenerateState.NONE;
            // The initial values passed are NONE for the generate state, null for progress and
            // false for previewing.
            ValueProvider3 generateState = AiAvatarScreenKt.collectAsStateWithContext(generateStateFlow, noneState, null, composer, 48, 2);
            MutableValue progressState = AiAvatarScreenKt.collectAsStateWithContext(audioApi.getGenerateProgress(), null, null, composer, 48, 2);
            py5 previewingFlow = audioApi.getPreviewing();
            Boolean falseValue = Boolean.FALSE;
            ValueProvider3 previewingState = AiAvatarScreenKt.collectAsStateWithContext(previewingFlow, falseValue, null, composer, 48, 2);
            Object scriptSlot = composer.P();
            if (scriptSlot == emptyMarker) {
                scriptSlot = androidx.compose.runtime.e.e("");
                composer.l0(scriptSlot);
            }
            MutableValue scriptState = (MutableValue) scriptSlot;
            String script = (String) scriptState.getValue();
            boolean scriptEffectChanged = composer.h(viewModel);
            Object scriptEffect = composer.P();
            if (scriptEffectChanged || scriptEffect == emptyMarker) {
                scriptEffect = new SuspendActionLambda6(viewModel, scriptState, null, (byte) 27);
                composer.l0(scriptEffect);
            }
            // Keyed on the current script text, so each edit hands a new key to
            // rememberScopedEffect.
            ComposeStateHelpers.rememberScopedEffect(composer, script, (Function2) scriptEffect);
            Object generatingDialogSlot = composer.P();
            if (generatingDialogSlot == emptyMarker) {
                generatingDialogSlot = androidx.compose.runtime.e.e(falseValue);
                composer.l0(generatingDialogSlot);
            }
            MutableValue generatingDialogState = (MutableValue) generatingDialogSlot;
            Object durationDialogSlot = composer.P();
            if (durationDialogSlot == emptyMarker) {
                durationDialogSlot = androidx.compose.runtime.e.e(falseValue);
                composer.l0(durationDialogSlot);
            }
            MutableValue durationDialogState = (MutableValue) durationDialogSlot;
            // (dirty & 0x380) == 256 is true when enabled was reported changed. The effect below
            // is keyed on viewModel and enabled, so it restarts with the new enabled value.
            boolean enabledEffectChanged = (dirty & 0x380) == 256 | composer.h(viewModel);
            Object enabledEffect = composer.P();
            if (enabledEffectChanged || enabledEffect == emptyMarker) {
                enabledEffect = new SwitchingSuspendLambda2(enabled, viewModel, null, (byte) 18);
                composer.l0(enabledEffect);
            }
            ComposeStateHelpers.rememberScopedEffectPair(viewModel, Boolean.valueOf(enabled), (Function2) enabledEffect, composer);
            MutableValue scriptEventState = ToolbarViewUtils.collectWithLifecycle(viewModel.scriptEvents, composer);
            ScriptEvent scriptEvent = (ScriptEvent) scriptEventState.getValue();
            boolean scriptEventChanged = composer.f(scriptEventState) | composer.h(context);
            Object scriptEventEffect = composer.P();
            if (scriptEventChanged || scriptEventEffect == emptyMarker) {
                // Rebuilt when scriptEventState or context changes. It captures the generating
                // dialog flag and the script holder alongside the event state, and the effect
                // below is keyed on the current event value.
                scriptEventEffect = new ScriptGenerationLoop(context, scriptEventState, generatingDialogState, scriptState, null, (byte) 0);
                composer.l0(scriptEventEffect);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, scriptEvent, (Function2) scriptEventEffect);
            // While the generating flag is true, a dialog is shown whose cancel action captures
            // context and viewModel. The else branch uses the same b0 constant as the duration
            // dialog's else branch.
            if ((Boolean) generatingDialogState.getValue()) {
                composer.b0(1852367891);
                boolean cancelChanged = composer.h(context) | composer.h(viewModel);
                Object cancelSlot = composer.P();
                if (cancelChanged || cancelSlot == emptyMarker) {
                    cancelSlot = new AudioCacheOrCancelAction(context, viewModel);
                    composer.l0(cancelSlot);
                }
                ComposeDialogsKt.showScriptGeneratingDialog((Function0) cancelSlot, composer, 0);
            } else {
                composer.b0(1845864122);
            }
            composer.p(false);
            if ((Boolean) durationDialogState.getValue()) {
                composer.b0(1852585294);
                Object dismissDurationSlot = composer.P();
                if (dismissDurationSlot == emptyMarker) {
                    dismissDurationSlot = new ButtonAction(durationDialogState, (byte) 16);
                    composer.l0(dismissDurationSlot);
                }
                Function0 onDismissDuration = (Function0) dismissDurationSlot;
                boolean durationChanged = composer.h(viewModel);
                Object durationSlot = composer.P();
                if (durationChanged || durationSlot == emptyMarker) {
                    // Keyed on viewModel and given the duration dialog flag, which is the same
                    // holder the dismiss action above captures.
                    durationSlot = new SwitchLambda(viewModel, durationDialogState, (byte) 29);
                    composer.l0(durationSlot);
                }
                // Passes the values 5 and 60, the range 3..60 with both ends included, and a hint
                // string resource.
                ComposeDialogsKt.showNumberInputDialog(onDismissDuration, (Function1) durationSlot,
                        CollectionsKt.listOf(new Integer[]{Integer.valueOf(5), Integer.valueOf(60)}),
                        new IntRange(3, 60), NatureIconHelper.getStringResource(R.string.sale_video_script_duration_custom_input_hint, composer), composer, 390);
            } else {
                composer.b0(1845864122);
            }
            composer.p(false);
            // The timbre list starts as an empty list, the selected timbre as null and the audio
            // generating flag as false.
            ValueProvider3 timbresState = AiAvatarScreenKt.collectAsStateWithContext(audioApi.getTimbres(), CollectionsKt.emptyList(), null, composer, 48, 2);
            ValueProvider3 selectedTimbreState = AiAvatarScreenKt.collectAsStateWithContext(audioApi.getSelectedTimbre(), null, null, composer, 48, 2);
            ValueProvider3 audioGeneratingState = AiAvatarScreenKt.collectAsStateWithContext(audioApi.getAudioGenerating(), falseValue, null, composer, 48, 2);
            String scriptText = (String) scriptState.getValue();
            Object scriptChangeSlot = composer.P();
            if (scriptChangeSlot == emptyMarker) {
                // Stored once without keys, since it captures only scriptState, which is itself
                // stored once.
                scriptChangeSlot = new MutableStateSetter(scriptState, (byte) 0);
                composer.l0(scriptChangeSlot);
            }
            Function1 onScriptChange = (Function1) scriptChangeSlot;
            String placeholder = NatureIconHelper.getStringResource(R.string.talking_photo_script_input_placeholder, composer);
            int inputConfig = ScriptInputConfig.defaultValue;
            Integer maxLength = 300;
            // For example, a 12-character script gives 12 / 5 = 2.4, rounded up to 3 seconds, and
            // an empty script gives 0.
            int length = ((String) scriptState.getValue()).length();
            Duration.Companion companion = Duration.Companion;
            // Estimated speaking time: one second per five characters, rounded up
            Long seconds = Duration.getInWholeSeconds_impl(DurationKt.toDuration((int) (float) Math.ceil(length / 5.0F),
                    DurationUnit.SECONDS));
            boolean audioGenerating = (Boolean) audioGeneratingState.getValue();
            boolean generateChanged = composer.f(audioGeneratingState) | composer.h(viewModel) | composer.h(context);
            Object generateSlot = composer.P();
            if (generateChanged || generateSlot == emptyMarker) {
                // Rebuilt when the audio generating state, viewModel or context changes; it
                // captures both the generating state and the script holder.
                generateSlot = new DeferredSwitchAction(viewModel, context, audioGeneratingState, scriptState, (byte) 13);
                composer.l0(generateSlot);
            }
            Function0 onGenerate = (Function0) generateSlot;
            boolean secondaryChanged = composer.h(viewModel) | composer.h(context);
            Object secondarySlot = composer.P();
            if (secondaryChanged || secondarySlot == emptyMarker) {
                secondarySlot = new ActionDispatcher11(viewModel, context, scriptState, (byte) 17);
                composer.l0(secondarySlot);
            }
            Function0 onSecondaryAction = (Function0) secondarySlot;
            // True only when the generate state is NONE or Failed; any other state yields false.
            boolean editable = (SalesVideoGenerateState) generateState.getValue() == noneState
                    || (SalesVideoGenerateState) generateState.getValue() == SalesVideoGenerateState.Failed;
            List timbres = (List) timbresState.getValue();
            AudioTimbreInfo selectedTimbre = (AudioTimbreInfo) selectedTimbreState.getValue();
            boolean selectChanged = composer.h(viewModel);
            Object selectSlot = composer.P();
            if (selectChanged || selectSlot == emptyMarker) {
                selectSlot = new ActionHandler3((byte) 24, viewModel);
                composer.l0(selectSlot);
            }
            Function1 onSelectTimbre = (Function1) selectSlot;
            boolean playChanged = composer.h(viewModel) | composer.h(context);
            Object playSlot = composer.P();
            if (playChanged || playSlot == emptyMarker) {
                playSlot = new SwitchLambda(viewModel, context, (byte) 28);
                composer.l0(playSlot);
            }
            Function1 onPlayTimbre = (Function1) playSlot;
            boolean timbreActionChanged = composer.h(viewModel);
            Object timbreActionSlot = composer.P();
            if (timbreActionChanged || timbreActionSlot == emptyMarker) {
                timbreActionSlot = new ComposeLambdaDispatcher((byte) 13, viewModel);
                composer.l0(timbreActionSlot);
            }
            Function2 onTimbreAction = (Function2) timbreActionSlot;
            boolean previewing = (Boolean) previewingState.getValue();
            boolean stopChanged = composer.h(viewModel);
            Object stopSlot = composer.P();
            if (stopChanged || stopSlot == emptyMarker) {
                stopSlot = new SalesVideoViewModelAction(viewModel, (byte) 1);
                composer.l0(stopSlot);
            }
            Function0 onStopPreview = (Function0) stopSlot;
            // Built fresh on every pass from the current timbre list, selection and previewing
            // flag plus the stored callbacks; it is not passed to l0.
            TimbreSelectorState timbreSelector = new TimbreSelectorState(timbres, selectedTimbre, onSelectTimbre, onPlayTimbre, onTimbreAction, previewing, onStopPreview);
            // The two integer constants are keys given to rememberDelayedState. The duration
            // content captures the duration dialog flag, and the progress content captures the
            // progress state.
            ComposableLambda2 durationContent = ComposeHelpersKt2.rememberDelayedState(856368365, new ScriptScreenContent(durationDialogState, (byte) 7), composer);
            ComposableLambda2 progressContent = ComposeHelpersKt2.rememberDelayedState(-902991506, new AiAvatarComposableLambda2(progressState, (byte) 5), composer);
            AiAudioSelectForTtsViewState viewState = new AiAudioSelectForTtsViewState(scriptText, onScriptChange, placeholder, maxLength, seconds, audioGenerating, onGenerate, onSecondaryAction, editable, timbreSelector, durationContent, progressContent,
                    8208);
            // The view state combines the script text, its change handler, the placeholder, the
            // 300-character limit, the estimated seconds and the stored actions.
            TimbrePreviewComponents.TimbreItemRow(EmptyModifier.INSTANCE, viewState, null, composer, 6);
        } else {
            composer.V();
        }
        // Runs on both paths. When t returns a non-null object, its d field receives a
        // SalesVideoContentRestart carrying the original viewModel, enabled and the caller's
        // changed value, not dirty.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new SalesVideoContentRestart(viewModel, enabled, changed);
        }
    }
}
