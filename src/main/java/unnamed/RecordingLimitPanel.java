/*
 * Renders the recording-limit panel for sales videos. It collects recording status, duration and
 * result from the view model's audio recorder. It runs an effect whenever the result changes, plus
 * a one-time effect, then builds a RecordingPanelConfig with four tips. That config is passed to
 * RecordingScreen. When a restart scope exists, the composable re-registers itself with the same
 * arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.ai.common.audio.AudioRecordingUseCase$Result;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

public abstract class RecordingLimitPanel {
   public static final void Render(SalesVideoViewModel viewModel, Function1 onEvent, cv3 composer, int changed) {
      composer.d0(-1177441773);
      // Adds 32 if the view model changed, otherwise 16, and 2048 if the callback changed,
      // otherwise 1024; with changed 0 and nothing changed, dirty is 1040.
      int dirty = (composer.h(viewModel) ? 32 : 16) | changed | (composer.h(onEvent) ? 2048 : 1024);
      // Masks dirty with 1171, the bits 1, 2, 16, 128 and 1024, and compares against 1170; for
      // example, 1040 gives 1040, so the body runs.
      if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
         Context context = (Context)composer.j(AndroidCompositionLocals_androidKt.b);
         SalesVideoAudioApi repository = viewModel.repository;
         // Status starts as RecordingStatus.Stopped, and duration starts as zero until the
         // recorder emits.
         ValueProvider3 statusState = AiAvatarScreenKt.collectAsStateWithContext(
            repository.getAudioRecorder().getRecordingStatus(), RecordingStatus.Stopped, null, composer, 48, 2
         );
         ValueProvider3 durationState = AiAvatarScreenKt.collectAsStateWithContext(
            repository.getAudioRecorder().getRecordedDuration(), Duration.box_impl(Duration.Companion.getZERO_UwyO8pc()), null, composer, 0, 2
         );
         composer.b0(-1945126531);
         // The result starts as null, so the first effect run sees no result.
         MutableValue resultState = AiAvatarScreenKt.collectAsStateWithContext(repository.getAudioRecorder().getResult(), null, null, composer, 48, 2);
         AudioRecordingUseCase$Result result = (AudioRecordingUseCase$Result)resultState.getValue();
         boolean resultChanged = composer.f(resultState);
         boolean viewModelChanged = composer.h(viewModel);
         boolean contextChanged = composer.h(context);
         // This is true only when the callback bits hold exactly 2048, meaning composer.h reported
         // onEvent as changed.
         boolean onEventChanged = (dirty & 7168) == 2048;
         Object slot = composer.P();
         AiCopyTracker empty = BufferPools.bytePool;
         if (resultChanged | viewModelChanged | contextChanged | onEventChanged || slot == empty) {
            SwitchingSuspendLambda resultEffect = new SwitchingSuspendLambda(viewModel, context, onEvent, resultState, null, (byte)5);
            composer.l0(resultEffect);
            slot = resultEffect;
         }

         // The effect is keyed on the current result value, so each new result restarts it.
         ComposeStateHelpers.rememberScopedEffect(composer, result, (Function2)slot);
         composer.p(false);
         Boolean key = Boolean.TRUE;
         boolean viewModelChangedForEffect = composer.h(viewModel);
         slot = composer.P();
         if (viewModelChangedForEffect || slot == empty) {
            slot = new DispatchSuspendLambda(viewModel, null, (byte)10);
            composer.l0(slot);
         }

         // The key is the constant TRUE, so this effect is not restarted by key changes; only its
         // lambda is rebuilt when the view model changes.
         ComposeStateHelpers.rememberScopedEffect(composer, key, (Function2)slot);
         long primaryColor = PanelColors.primary;
         long secondaryColor = PanelColors.secondary;
         boolean cacheInvalid = composer.h(viewModel) | composer.h(context);
         slot = composer.P();
         if (cacheInvalid || slot == empty) {
            slot = new AudioCacheOrCancelAction(viewModel, context);
            composer.l0(slot);
         }

         Function0 cacheOrCancel = (Function0)slot;
         boolean actionInvalid = composer.h(viewModel);
         slot = composer.P();
         if (actionInvalid || slot == empty) {
            slot = new ViewModelAction(viewModel, (byte)0);
            composer.l0(slot);
         }

         Function0 panelAction = (Function0)slot;
         // The tip list and its four resource strings are rebuilt on every pass that reaches here.
         List tips = CollectionsKt.listOf(
            new AudioRecordTip[]{
               new AudioRecordTip(
                  R.drawable.ic_time2, NatureIconHelper.getStringResource(R.string.selling_avatar_recording_limit_desc1, composer)
               ),
               new AudioRecordTip(
                  R.drawable.ic_quiet1, NatureIconHelper.getStringResource(R.string.talking_photo_recording_limit_desc2, composer)
               ),
               new AudioRecordTip(
                  R.drawable.ic_message1, NatureIconHelper.getStringResource(R.string.talking_photo_recording_limit_desc3, composer)
               ),
               new AudioRecordTip(
                  R.drawable.ic_person1, NatureIconHelper.getStringResource(R.string.talking_photo_recording_limit_desc4, composer)
               )
            }
         );
         RecordingPanelConfig config = new RecordingPanelConfig(primaryColor, secondaryColor, cacheOrCancel, panelAction, tips);
         RecordingStatus status = (RecordingStatus)statusState.getValue();
         long duration = ((Duration)durationState.getValue()).unbox_impl();
         // Duration is unboxed to its raw long form before it is handed to RecordingContent.
         RecordingScreen.RecordingContent(EmptyModifier.INSTANCE, config, status, duration, composer, 6);
      } else {
         composer.V();
      }

      // When composer.t() returns a scope, it stores a RecordingLimitPanelRestart built from the
      // original viewModel, onEvent and changed.
      aza restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new RecordingLimitPanelRestart(viewModel, onEvent, changed);
      }

   }
}
