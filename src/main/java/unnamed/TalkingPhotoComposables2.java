/*
 * Compose UI for the talking-photo feature. The screen function resolves its view model from the
 * nearest ViewModelStoreOwner and renders an add-audio panel whose selected option starts at TTS.
 * The other functions render the text-to-speech input, the recording panel and the import options.
 * Most of them collect view-model flows into State and remember callbacks keyed on the view model
 * and context, so the callbacks are rebuilt only when those change. Each registers a restart
 * lambda that carries its arguments. The plan type drives limits: flagship gets a fixed recording
 * limit and a 300-character script cap, others three minutes and 900.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo;
import com.rennovel.vlogger.android.talkingphoto.common.usecase.TalkingPhotoAudioRecordingUseCase$Result;
import com.rennovel.vlogger.android.talkingphoto.common.usecase.TalkingPhotoGenerateState;
import com.rennovel.vlogger.android.talkingphoto.common.widget.TalkingPhotoErrorDialogInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class TalkingPhotoComposables2 {
   /**
    * Recording panel: collects plan, recording status, elapsed time and audio result, wires two
    * effects and two callbacks, builds a limit info with four tips, and hands it to
    * RecordingContent together with the mapped recording state.
    */
   public static final void RecordingLimitContent(TalkingPhotoViewModelDelegate viewModel, boolean active, Composer composer, int changed) {
      composer.startRestartGroup(1332855150);
      // Bit 32 or 16 records whether viewModel differs from the last composition, and bit 256 or
      // 128 does the same for active; both are OR-ed with the caller's changed flags.
      int dirty = (composer.changedInstance(viewModel) ? 32 : 16) | changed | (composer.changed(active) ? 256 : 128);
      // 0x93 masks bits 1, 2, 16 and 128, so the second argument is false only when the result is
      // 146: both arguments unchanged and bit 2 set. A changed viewModel swaps 16 for 32, which
      // the mask drops, giving 130, so the body runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
         NavigationLauncher delegate = viewModel.delegate;
         State planState = AiAvatarScreenKt.collectAsStateWithContext(delegate.planFlow(), null, null, composer, 48, 2);
         State recordingStatusState = AiAvatarScreenKt.collectAsStateWithContext(((ElapsedMonitor) delegate.getElapsedMonitor()).recordingStatus, RecordingStatus.Stopped, null, composer, 48, 2);
         State elapsedState = AiAvatarScreenKt.collectAsStateWithContext(((ElapsedMonitor) delegate.getElapsedMonitor()).elapsed, Duration.box_impl(Duration.Companion.getZERO_UwyO8pc()), null, composer, 0, 2);
         composer.startReplaceGroup(973566815);
         State audioResultState = AiAvatarScreenKt.collectAsStateWithContext(((ElapsedMonitor) delegate.getElapsedMonitor()).audioResult, null, null, composer, 48, 2);
         TalkingPhotoAudioRecordingUseCase$Result audioResult = (TalkingPhotoAudioRecordingUseCase$Result) audioResultState.getValue();
         boolean audioResultChanged = composer.changed(audioResultState) | composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changed(planState);
         Object audioResultEffect = composer.rememberedValue();
         EmptyValue empty = ComposerCompanion.EMPTY;
         // Remember pattern used throughout: the lambda is rebuilt when any key (audio state, view
         // model, context, plan state) changed, or when the slot is still empty on first
         // composition; otherwise the stored instance is reused.
         if (audioResultChanged || audioResultEffect == empty) {
            audioResultEffect = new TaggedSuspendLambda(viewModel, context, audioResultState, planState, null, (byte) 24);
            composer.updateRememberedValue(audioResultEffect);
         }

         // Keyed on the current audio result value, so a new result restarts this effect.
         ComposeStateHelpers.rememberScopedEffect(composer, audioResult, (Function2) audioResultEffect);
         composer.end(false);
         Boolean activeKey = active;
         // 0x380 covers bits 128, 256 and 512, and equality with 256 means active was flagged as
         // changed. That, or a new view model, rebuilds the toggle effect.
         boolean activeChanged = (dirty & 0x380) == 256 | composer.changedInstance(viewModel);
         Object activeEffect = composer.rememberedValue();
         if (activeChanged || activeEffect == empty) {
            activeEffect = new ToggleEffectLambda(active, viewModel, null, (byte) 24);
            composer.updateRememberedValue(activeEffect);
         }

         // Keyed on the boxed active flag, so flipping active restarts the toggle effect.
         ComposeStateHelpers.rememberScopedEffect(composer, activeKey, (Function2) activeEffect);
         PlanType plan = (PlanType) planState.getValue();
         PlanType flagship = PlanType.Flagship;
         long limit;
         // A null plan (the initial value collected above) is not flagship, so it gets the
         // three-minute limit.
         if (plan == flagship) {
            limit = RecordingLimits.FLAGSHIP_LIMIT;
         } else {
            limit = DurationKt.toDuration(3, DurationUnit.MINUTES);
         }

         // Minimum recording length handed to the limit info alongside the maximum.
         long minDuration = DurationKt.toDuration(3, DurationUnit.SECONDS);
         // The limit callback captures limit, so a plan change that switches the limit rebuilds
         // it.
         boolean limitChanged = composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changed(limit);
         Object limitCallbackValue = composer.rememberedValue();
         if (limitChanged || limitCallbackValue == empty) {
            limitCallbackValue = new RecordingLimitCallback(viewModel, context, limit);
            composer.updateRememberedValue(limitCallbackValue);
         }

         Function0 onLimitReached = (Function0) limitCallbackValue;
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object scrollActionValue = composer.rememberedValue();
         if (viewModelChanged || scrollActionValue == empty) {
            // Variant 1 of the scroll action; the text-input content uses variant 0.
            scrollActionValue = new ScrollPositionAction(viewModel, (byte) 1);
            composer.updateRememberedValue(scrollActionValue);
         }

         Function0 scrollAction = (Function0) scrollActionValue;
         String timeTip;
         // The time tip is the only tip that depends on the plan: flagship formats its string with
         // the argument 60, and other plans use the plain label text.
         if ((PlanType) planState.getValue() == flagship) {
            composer.startReplaceGroup(118772444);
            timeTip = NatureIconHelper.getFormattedStringResource(R.string.talking_photo_flagship_recording_limit_desc, new Object[]{60}, composer);
            composer.end(false);
         } else {
            timeTip = CameraHelpers.composeLabelText(composer, 119020072, R.string.talking_photo_recording_limit_desc1, composer, false);
         }

         // Always four tips in a fixed order: time, quiet, message, person.
         AudioRecordTip[] tips = new AudioRecordTip[4];
         tips[0] = new AudioRecordTip(R.drawable.ic_time2, timeTip);
         String quietTip = NatureIconHelper.getStringResource(R.string.talking_photo_recording_limit_desc2, composer);
         tips[1] = new AudioRecordTip(R.drawable.ic_quiet1, quietTip);
         String messageTip = NatureIconHelper.getStringResource(R.string.talking_photo_recording_limit_desc3, composer);
         tips[2] = new AudioRecordTip(R.drawable.ic_message1, messageTip);
         String personTip = NatureIconHelper.getStringResource(R.string.talking_photo_recording_limit_desc4, composer);
         tips[3] = new AudioRecordTip(R.drawable.ic_person1, personTip);
         List tipList = CollectionsKt.listOf(tips);
         RecordingLimitInfo limitInfo = new RecordingLimitInfo(minDuration, limit, onLimitReached, scrollAction, tipList);
         // Status ordinal 0 maps to Recording and 1 to Stopped. Any other ordinal is reported and
         // the function returns without rendering.
         int ordinal = ((RecordingStatus) recordingStatusState.getValue()).ordinal();
         RecordingState recordingState;
         if (ordinal != 0) {
            if (ordinal != 1) {
               Logger.reportUnexpected();
               return;
            }

            recordingState = RecordingState.Stopped;
         } else {
            recordingState = RecordingState.Recording;
         }

         // Duration is a Kotlin inline class, so the boxed state value is unboxed to its raw long
         // before it is passed on.
         long elapsed = ((Duration) elapsedState.getValue()).unbox_impl();
         RecordingScreen.RecordingContent(Modifier.EMPTY, limitInfo, recordingState, elapsed, composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // On recomposition the scope re-invokes this function with the original changed flags,
         // viewModel and active.
         scope.updateScope = new TaggedRestartLambda((byte) 9, changed, viewModel, active);
      }
   }

   /**
    * Text-to-speech input: shows an error dialog when one is set. It collects generation, plan,
    * result, timbre and script state, derives the character cap, estimated seconds and
    * input-enabled flag, and passes everything as one view state to TimbreItemRow.
    */
   public static final void TalkingPhotoContent(TalkingPhotoViewModelDelegate viewModel, Composer composer, int changed) {
      composer.startRestartGroup(-726764342);
      int dirty = (composer.changedInstance(viewModel) ? 32 : 16) | changed;
      // 0x13 masks bits 1, 2 and 16, and 18 means an unchanged viewModel with bit 2 set. A changed
      // viewModel swaps 16 for 32, giving a masked 2, so the body runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
         Object errorDialogValue = composer.rememberedValue();
         EmptyValue empty = ComposerCompanion.EMPTY;
         // The error-dialog holder has no keys, so it is created once with null and keeps its
         // value across view-model changes; the effect below is given it.
         if (errorDialogValue == empty) {
            errorDialogValue = androidx.compose.runtime.e.e(null);
            composer.updateRememberedValue(errorDialogValue);
         }

         MutableValue errorDialogState = (MutableValue) errorDialogValue;
         Unit unit = Unit.INSTANCE;
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object errorEffect = composer.rememberedValue();
         if (viewModelChanged || errorEffect == empty) {
            errorEffect = new SuspendActionLambda2(viewModel, errorDialogState, null, (byte) 12);
            composer.updateRememberedValue(errorEffect);
         }

         // Keyed on the Unit constant, so the key itself never changes; only the lambda is swapped
         // when viewModel changes.
         ComposeStateHelpers.rememberScopedEffect(composer, unit, (Function2) errorEffect);
         TalkingPhotoErrorDialogInfo errorInfo = (TalkingPhotoErrorDialogInfo) errorDialogState.getValue();
         // Distinct group keys keep the no-dialog and dialog branches in separate groups, so the
         // dialog's remembered callbacks do not share slots with the empty branch. The end call
         // after the branch closes whichever group was opened.
         if (errorInfo == null) {
            composer.startReplaceGroup(-105803016);
         } else {
            composer.startReplaceGroup(-105803015);
            boolean contextChanged = composer.changedInstance(context);
            Object firstActionValue = composer.rememberedValue();
            if (contextChanged || firstActionValue == empty) {
               firstActionValue = new PageActionInvoker(context, (byte) 22);
               composer.updateRememberedValue(firstActionValue);
            }

            Function0 firstAction = (Function0) firstActionValue;
            boolean contextChangedAgain = composer.changedInstance(context);
            Object secondActionValue = composer.rememberedValue();
            if (contextChangedAgain || secondActionValue == empty) {
               secondActionValue = new PageActionInvoker(context, (byte) 23);
               composer.updateRememberedValue(secondActionValue);
            }

            Function0 secondAction = (Function0) secondActionValue;
            Object dismissValue = composer.rememberedValue();
            // The dismiss action captures only the remembered dialog holder, which is stable, so
            // it needs no keys.
            if (dismissValue == empty) {
               dismissValue = new StateResetAction3(errorDialogState, (byte) 19);
               composer.updateRememberedValue(dismissValue);
            }

            TalkingPhotoComposables.TalkingPhotoErrorDialog(errorInfo, firstAction, secondAction, (Function0) dismissValue, composer, 3072);
         }

         composer.end(false);
         NavigationLauncher delegate = viewModel.delegate;
         StateFlow generateStateFlow = delegate.generateStateFlow();
         TalkingPhotoGenerateState noneState = TalkingPhotoGenerateState.NONE;
         // Generation state starts at NONE, which keeps input enabled until the flow reports
         // another state.
         State generateState = AiAvatarScreenKt.collectAsStateWithContext(generateStateFlow, noneState, null, composer, 48, 2);
         State planState = AiAvatarScreenKt.collectAsStateWithContext(delegate.planFlow(), null, null, composer, 48, 2);
         MutableValue lastResultState = AiAvatarScreenKt.collectAsStateWithContext(delegate.lastResultFlow(), null, null, composer, 48, 2);
         StateFlow isGeneratingFlow = delegate.isGeneratingFlow();
         Boolean falseValue = Boolean.FALSE;
         State isGeneratingState = AiAvatarScreenKt.collectAsStateWithContext(isGeneratingFlow, falseValue, null, composer, 48, 2);
         Object scriptValue = composer.rememberedValue();
         if (scriptValue == empty) {
            // Script text is held in a local remembered holder that starts empty.
            scriptValue = androidx.compose.runtime.e.e("");
            composer.updateRememberedValue(scriptValue);
         }

         MutableValue scriptState = (MutableValue) scriptValue;
         String script = (String) scriptState.getValue();
         boolean viewModelChangedForScript = composer.changedInstance(viewModel);
         Object scriptEffect = composer.rememberedValue();
         if (viewModelChangedForScript || scriptEffect == empty) {
            scriptEffect = new VideoPlayerTaskLambda(viewModel, scriptState, null, (byte) 6);
            composer.updateRememberedValue(scriptEffect);
         }

         // Keyed on the script text, so every edit restarts this effect with the new text.
         ComposeStateHelpers.rememberScopedEffect(composer, script, (Function2) scriptEffect);
         State canGenerateState = AiAvatarScreenKt.collectAsStateWithContext(delegate.canGenerateFlow(), falseValue, null, composer, 48, 2);
         State timbresState = AiAvatarScreenKt.collectAsStateWithContext(delegate.timbresFlow(), CollectionsKt.emptyList(), null, composer, 48, 2);
         State selectedTimbreState = AiAvatarScreenKt.collectAsStateWithContext(delegate.selectedTimbreFlow(), null, null, composer, 48, 2);
         TalkingPhotoDefaults defaults = NavigationLauncher.Companion;
         // A null plan value counts as non-flagship and gets the 900-character cap below.
         PlanType plan = (PlanType) planState.getValue();
         defaults.getClass();
         // Flagship plans allow a shorter script than the other plans.
         int maxLength = plan == PlanType.Flagship ? 300 : 900;
         String currentScript = (String) scriptState.getValue();
         Object scriptChangeValue = composer.rememberedValue();
         MutableValue scriptHolder;
         if (scriptChangeValue == empty) {
            // Created once with no keys. scriptHolder is the same remembered holder on both
            // branches, so later reads see the live script.
            scriptChangeValue = new StateUpdateLambda(scriptHolder = scriptState, (byte) 12);
            composer.updateRememberedValue(scriptChangeValue);
         } else {
            scriptHolder = scriptState;
         }

         Function1 onScriptChange = (Function1) scriptChangeValue;
         String placeholder = NatureIconHelper.getStringResource(R.string.talking_photo_script_input_placeholder, composer);
         Integer maxLengthValue = maxLength;
         TalkingPhotoCache cache = TalkingPhotoViewModelContract.companion;
         // For example, a 12-character script gives 12 / 5 = 2.4, rounded up to 3 seconds; an
         // empty script gives 0.
         int length = ((String) scriptHolder.getValue()).length();
         cache.getClass();
         Duration.Companion durationCompanion = Duration.Companion;
         // Estimated speech length: one second per five characters, rounded up.
         Long estimatedSeconds = Duration.getInWholeSeconds_impl(DurationKt.toDuration((int) (float) Math.ceil(length / 5.0F),
                 DurationUnit.SECONDS));
         boolean canGenerate = (Boolean) canGenerateState.getValue();
         // The generate action reads canGenerateState and the script holder, so it is rebuilt when
         // that state, the view model or the context changes.
         boolean generateChanged = composer.changed(canGenerateState) | composer.changedInstance(viewModel) | composer.changedInstance(context);
         Object generateValue = composer.rememberedValue();
         if (generateChanged || generateValue == empty) {
            DispatchedAction generateAction = new DispatchedAction(viewModel, context, canGenerateState, scriptHolder, (byte) 10);
            composer.updateRememberedValue(generateAction);
            generateValue = generateAction;
         }

         Function0 onGenerate = (Function0) generateValue;
         boolean secondaryChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
         Object secondaryValue = composer.rememberedValue();
         if (secondaryChanged || secondaryValue == empty) {
            secondaryValue = new LambdaAction(viewModel, context, scriptHolder, (byte) 2);
            composer.updateRememberedValue(secondaryValue);
         }

         Function0 secondaryAction = (Function0) secondaryValue;
         // Input is enabled only in the NONE state (also the initial value) or the Failed state.
         boolean inputEnabled = (TalkingPhotoGenerateState) generateState.getValue() == noneState
                 || (TalkingPhotoGenerateState) generateState.getValue() == TalkingPhotoGenerateState.Failed;
         List timbres = (List) timbresState.getValue();
         AudioTimbreInfo selectedTimbre = (AudioTimbreInfo) selectedTimbreState.getValue();
         boolean timbreSelectChanged = composer.changedInstance(viewModel);
         Object timbreSelectValue = composer.rememberedValue();
         if (timbreSelectChanged || timbreSelectValue == empty) {
            timbreSelectValue = new TaggedActionLambda((byte) 14, viewModel);
            composer.updateRememberedValue(timbreSelectValue);
         }

         Function1 onTimbreSelect = (Function1) timbreSelectValue;
         boolean uriPickChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
         Object uriPickValue = composer.rememberedValue();
         if (uriPickChanged || uriPickValue == empty) {
            // UriPickHandler variant 0; the import panel uses variants 1 and 2 for its two
            // pickers.
            uriPickValue = new UriPickHandler(viewModel, context, (byte) 0);
            composer.updateRememberedValue(uriPickValue);
         }

         Function1 onUriPick = (Function1) uriPickValue;
         boolean callbackChanged = composer.changedInstance(viewModel);
         Object callbackValue = composer.rememberedValue();
         if (callbackChanged || callbackValue == empty) {
            callbackValue = new TalkingPhotoCallback(viewModel, (byte) 1);
            composer.updateRememberedValue(callbackValue);
         }

         Function2 timbreCallback = (Function2) callbackValue;
         boolean isGenerating = (Boolean) isGeneratingState.getValue();
         boolean scrollChanged = composer.changedInstance(viewModel);
         Object scrollValue = composer.rememberedValue();
         if (scrollChanged || scrollValue == empty) {
            scrollValue = new ScrollPositionAction(viewModel, (byte) 0);
            composer.updateRememberedValue(scrollValue);
         }

         Function0 scrollAction = (Function0) scrollValue;
         // Bundles the timbre list, the selection, the three timbre callbacks, the generating flag
         // and the scroll action for the row below.
         TimbreSelectionState timbreSelection = new TimbreSelectionState(timbres, selectedTimbre, onTimbreSelect, onUriPick, timbreCallback, isGenerating, scrollAction);
         // The footer is a remembered composable block under its own key, built around the
         // last-result state.
         ComposableBlock footer = ComposeHelpersKt2.rememberDelayedState(-1154975068, new AiAvatarComposableLambda2(lastResultState, (byte) 7), composer);
         AiAudioSelectForTtsViewState viewState = new AiAudioSelectForTtsViewState(currentScript, onScriptChange, placeholder, maxLengthValue, estimatedSeconds, canGenerate, onGenerate, secondaryAction, inputEnabled, timbreSelection, null, footer,
                 10256);
         TtsInputComposables.TimbreItemRow(Modifier.EMPTY, viewState, null, composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Recomposition re-invokes this function through TalkingPhotoCallback variant 0 with the
         // same view model and flags.
         scope.updateScope = new TalkingPhotoCallback(viewModel, changed, (byte) 0);
      }
   }

   /**
    * Import panel: picks the duration limit by plan and adds flagship-only descriptions for the
    * video and folder sources. It then shows the options with two key-less providers and two URI
    * pick handlers.
    */
   public static final void ImportAudioContent(TalkingPhotoViewModelDelegate viewModel, Composer composer, int changed) {
      // Format argument shared by both flagship descriptions.
      Integer flagshipLimitSeconds = 60;
      composer.startRestartGroup(854680002);
      int dirty = (composer.changedInstance(viewModel) ? 32 : 16) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
         State planState = AiAvatarScreenKt.collectAsStateWithContext(viewModel.delegate.planFlow(), null, null, composer, 48, 2);
         PlanType plan = (PlanType) planState.getValue();
         PlanType flagship = PlanType.Flagship;
         long limit;
         // Same rule as the recording panel: flagship takes the fixed limit, and any other plan,
         // including null, takes three minutes.
         if (plan == flagship) {
            limit = RecordingLimits.FLAGSHIP_LIMIT;
         } else {
            Duration.Companion durationCompanion = Duration.Companion;
            limit = DurationKt.toDuration(3, DurationUnit.MINUTES);
         }

         PlanType currentPlan = (PlanType) planState.getValue();
         String folderDescription = null;
         String videoDescription;
         if (currentPlan == flagship) {
            composer.startReplaceGroup(1206488168);
            videoDescription = NatureIconHelper.getFormattedStringResource(R.string.talking_photo_flagship_import_audio_from_video_desc, new Object[]{flagshipLimitSeconds}, composer);
            composer.end(false);
         } else {
            // Non-flagship plans leave the description null but still open and close an empty
            // group under a distinct key, so both branches keep a group at this position.
            composer.startReplaceGroup(1206702812);
            composer.end(false);
            videoDescription = null;
         }

         if ((PlanType) planState.getValue() == flagship) {
            composer.startReplaceGroup(1206837383);
            folderDescription = NatureIconHelper.getFormattedStringResource(R.string.talking_photo_flagship_import_audio_from_folder_desc, new Object[]{flagshipLimitSeconds}, composer);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1207052988);
            composer.end(false);
         }

         Object firstProviderValue = composer.rememberedValue();
         EmptyValue empty = ComposerCompanion.EMPTY;
         if (firstProviderValue == empty) {
            // Both providers have no keys and are created once; they differ only in variant, 12
            // and 13.
            firstProviderValue = new ByteSerializerProvider((byte) 12);
            composer.updateRememberedValue(firstProviderValue);
         }

         Function0 firstProvider = (Function0) firstProviderValue;
         Object secondProviderValue = composer.rememberedValue();
         if (secondProviderValue == empty) {
            secondProviderValue = new ByteSerializerProvider((byte) 13);
            composer.updateRememberedValue(secondProviderValue);
         }

         Function0 secondProvider = (Function0) secondProviderValue;
         AudioSelectForUploadViewState viewState = new AudioSelectForUploadViewState(limit, videoDescription, folderDescription, firstProvider, secondProvider, 6);
         // Both pick handlers capture viewModel and context and are rebuilt when either changes;
         // they differ only in variant, 1 for video and 2 for folder.
         boolean videoPickChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
         Object videoPickValue = composer.rememberedValue();
         if (videoPickChanged || videoPickValue == empty) {
            videoPickValue = new UriPickHandler(viewModel, context, (byte) 1);
            composer.updateRememberedValue(videoPickValue);
         }

         Function1 onVideoPick = (Function1) videoPickValue;
         boolean folderPickChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
         Object folderPickValue = composer.rememberedValue();
         if (folderPickChanged || folderPickValue == empty) {
            folderPickValue = new UriPickHandler(viewModel, context, (byte) 2);
            composer.updateRememberedValue(folderPickValue);
         }

         Function1 onFolderPick = (Function1) folderPickValue;
         ImportAudioContentKt.showImportOptions(Modifier.EMPTY, viewState, onVideoPick, onFolderPick, composer, 6, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Restart re-invokes this function through TalkingPhotoCallback variant 2.
         scope.updateScope = new TalkingPhotoCallback(viewModel, changed, (byte) 2);
      }
   }

   /**
    * Entry screen: resolves the view model from the nearest ViewModelStoreOwner and shows a
    * loading indicator while recording is true. It installs a back handler and renders the
    * add-audio panel with a remembered audio option that starts at TTS.
    */
   public static final void TalkingPhotoScreen(int changed, Composer composer) {
      composer.startRestartGroup(-713818569);
      // With no parameters, the second argument is simply changed != 0; there are no per-argument
      // change bits to check.
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         ViewModelStoreOwner owner = ComposeViewOwners.resolveViewOwner(composer);
         // Without an owner the problem is reported, and the function returns before any view
         // model is requested.
         if (owner == null) {
            Logger.reportMissingOwner("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }

         // Owners with a default factory supply their own creation extras; others fall back to the
         // default instance.
         CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : DefaultInstance.INSTANCE;
         TalkingPhotoViewModelDelegate viewModel = (TalkingPhotoViewModelDelegate) ViewModelLoader.get(Reflection.getOrCreateKotlinClass(TalkingPhotoViewModelDelegate.class), owner, null, extras, composer);
         NavigationLauncher delegate = viewModel.delegate;
         MutableStateFlow recordingFlow = delegate.getRecordingFlow();
         Boolean falseValue = Boolean.FALSE;
         // The indicator sits in its own replace group while the recording flow holds true;
         // otherwise an empty group with a different key takes its place.
         if ((Boolean) AiAvatarScreenKt.collectAsStateWithContext(recordingFlow, falseValue, null, composer, 48, 2).getValue()) {
            composer.startReplaceGroup(-985640725);
            LoadingIndicator.show(null, 0L, null, composer, 0, 7);
         } else {
            composer.startReplaceGroup(-1002464053);
         }

         composer.end(false);
         boolean backHandlingEnabled = (Boolean) AiAvatarScreenKt.collectAsStateWithContext(delegate.backHandlingFlow(), falseValue, null, composer, 48, 2).getValue();
         Object backValue = composer.rememberedValue();
         EmptyValue empty = ComposerCompanion.EMPTY;
         if (backValue == empty) {
            backValue = new ByteSerializerProvider((byte) 11);
            composer.updateRememberedValue(backValue);
         }

         // Enabled by the back-handling flow, which starts false; the callback itself is created
         // once with no keys.
         BackHandlerEffect.BackHandler(backHandlingEnabled, (Function0) backValue, composer, 48, 0);
         Object audioOptionValue = composer.rememberedValue();
         if (audioOptionValue == empty) {
            // The selected audio option starts at TTS; the remembered update lambda below is
            // passed as the panel's option callback.
            audioOptionValue = androidx.compose.runtime.e.e(AudioOption.TTS);
            composer.updateRememberedValue(audioOptionValue);
         }

         MutableValue audioOptionState = (MutableValue) audioOptionValue;
         Object optionChangeValue = composer.rememberedValue();
         if (optionChangeValue == empty) {
            optionChangeValue = new StateUpdateLambda(audioOptionState, (byte) 13);
            composer.updateRememberedValue(optionChangeValue);
         }

         // Three remembered composable slots follow: two built from view-model callbacks (variants
         // 3 and 4), and one that also receives the audio option state.
         ComposeScreens2.AddAudioPanel(null, null, null, (Function1) optionChangeValue, ComposeHelpersKt2.rememberDelayedState(-1403531822, new TalkingPhotoCallback(viewModel, (byte) 3), composer),
                 ComposeHelpersKt2.rememberDelayedState(2139886321, new TalkingPhotoCallback(viewModel, (byte) 4), composer), ComposeHelpersKt2.rememberDelayedState(1388337168, new TaskActionHandler((byte) 7, audioOptionState, viewModel), composer),
                 composer, 1797120);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Restart re-invokes this function with the same changed flags through TaggedFunction22
         // variant 25.
         scope.updateScope = new TaggedFunction22((byte) 25, changed);
      }
   }

   /**
    * Only renders the toggle wrapper for the TALKING_PHOTO_SCREEN gate, with false as its first
    * argument; restart goes through TaggedFunction22 variant 24.
    */
   public static final void LoadingScreen(int changed, Composer composer) {
      composer.startRestartGroup(782666253);
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         AppHelpers.ToggleWrapper(false, FeatureGate.TALKING_PHOTO_SCREEN, composer, 48, 1);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new TaggedFunction22((byte) 24, changed);
      }
   }
}
