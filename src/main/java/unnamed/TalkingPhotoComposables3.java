/*
 * Two composable functions for the talking-photo screen. Loading renders a ToggleWrapper. Content
 * resolves a TalkingPhotoViewModel2 from the owner that ComposeViewOwners finds, shows an error
 * dialog while its error state holds a value, and collects the repository's flows to feed
 * AudioPreviewHelper.showAudioPreviewDialog. Each callback object is kept and recreated only when
 * composer.h or composer.f reports true for its inputs or the stored value equals the
 * BufferPools.bytePool marker. Both functions finish by putting a TaggedFunction22, carrying their
 * own tag and i, into the scope returned by composer.t() when that scope is not null.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoAudioSelectInfo;
import com.rennovel.vlogger.android.talkingphoto.common.usecase.TalkingPhotoGenerateState;
import com.rennovel.vlogger.android.talkingphoto.common.widget.TalkingPhotoErrorDialogInfo;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class TalkingPhotoComposables3 {
    /**
     * Uses the same S and V gate and final scope step as Content, with tag 21, and shows the
     * wrapper with false and CaptionUtils2.defaultSpec.
     */
    public static final void Loading(int i, cv3 composer) {
        composer.d0(-1703448583);
        if (composer.S(i & 1, i != 0)) {
            AppHelpers.ToggleWrapper(false, CaptionUtils2.defaultSpec, composer, 48, 1);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new TaggedFunction22((byte) 21, i);
        }
    }

    public static final void Content(int i, cv3 composer) {
        composer.d0(-515913821);
        boolean flag = false;
        if (composer.S(i & 1, i != 0)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            ViewModelOwner owner = ComposeViewOwners.resolveViewOwner(composer);
            // With no owner, the function returns right after Logger3.illegalState and skips the
            // scope step at the end.
            if (owner == null) {
                Logger3.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners that implement ViewModelDefaults supply their own creation extras; any other
            // owner falls back to DefaultInstance.INSTANCE.
            l64 creationExtras = owner instanceof ViewModelDefaults ? ((ViewModelDefaults) owner).getDefaultViewModelCreationExtras() : DefaultInstance.INSTANCE;
            TalkingPhotoViewModel2 viewModel = (TalkingPhotoViewModel2) ComposeViewModels.resolve(Reflection.getOrCreateKotlinClass(TalkingPhotoViewModel2.class), owner, null, creationExtras, composer);
            Object error = composer.P();
            AiCopyTracker bytePool = BufferPools.bytePool;
            // A value equal to the bytePool marker means nothing has been kept yet, so a new
            // holder starting at null is made and stored; later passes reuse the same errorState.
            if (error == bytePool) {
                error = androidx.compose.runtime.e.e(null);
                composer.l0(error);
            }
            qu8 errorState = (qu8) error;
            Unit unit = Unit.INSTANCE;
            boolean viewModelChanged = composer.h(viewModel);
            Object errorEffect = composer.P();
            if (viewModelChanged || errorEffect == bytePool) {
                // The error effect gets both the view model and errorState; the dialog below opens
                // whenever errorState holds a non-null TalkingPhotoErrorDialogInfo.
                errorEffect = new SuspendActionLambda2(viewModel, errorState, null, (byte) 11);
                composer.l0(errorEffect);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, unit, (Function2) errorEffect);
            TalkingPhotoErrorDialogInfo errorInfo = (TalkingPhotoErrorDialogInfo) errorState.getValue();
            // Both branches call b0 with different numbers and then rejoin at the single p(false)
            // below.
            if (errorInfo == null) {
                composer.b0(2099870431);
            } else {
                composer.b0(2099870432);
                boolean contextChanged = composer.h(context);
                Object cancel = composer.P();
                if (contextChanged || cancel == bytePool) {
                    // Cancel and retry depend only on the context, using PageActionInvoker tags 20
                    // and 21.
                    cancel = new PageActionInvoker(context, (byte) 20);
                    composer.l0(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                boolean contextChanged2 = composer.h(context);
                Object retry = composer.P();
                if (contextChanged2 || retry == bytePool) {
                    retry = new PageActionInvoker(context, (byte) 21);
                    composer.l0(retry);
                }
                Function0 onRetry = (Function0) retry;
                Object reset = composer.P();
                // The reset action has no input check, so it is built once and stays bound to the
                // same errorState.
                if (reset == bytePool) {
                    reset = new StateResetAction3(errorState, (byte) 18);
                    composer.l0(reset);
                }
                TalkingPhotoComposables.TalkingPhotoErrorDialog(errorInfo, onCancel, onRetry, (Function0) reset, composer, 3072);
            }
            composer.p(false);
            TalkingPhotoRepository repository = viewModel.repository;
            AiAvatarScreenKt.collectAsStateWithContext(repository.statusFlow(), null, null, composer, 48, 2);
            SuspendingPagingSourceFactory generateFlow = repository.generateStateFlow();
            TalkingPhotoGenerateState initialState = TalkingPhotoGenerateState.NONE;
            // The generate state starts at NONE and progress at 0.0f until their flows emit, while
            // content and audio start as null.
            ikc generateState = AiAvatarScreenKt.collectAsStateWithContext(generateFlow, initialState, null, composer, 48, 2);
            qu8 contentState = AiAvatarScreenKt.collectAsStateWithContext(repository.contentFlow(), null, null, composer, 48, 2);
            qu8 audioState = AiAvatarScreenKt.collectAsStateWithContext(repository.audioSelectInfoFlow(), null, null, composer, 48, 2);
            ikc progressState = AiAvatarScreenKt.collectAsStateWithContext(repository.progressFlow(), 0.0f, null, composer, 48, 2);
            TalkingPhotoAudioSelectInfo talkingPhotoAudioSelectInfo = (TalkingPhotoAudioSelectInfo) audioState.getValue();
            boolean audioChanged = composer.f(audioState) | composer.h(viewModel);
            Object audioEffect = composer.P();
            if (audioChanged || audioEffect == bytePool) {
                audioEffect = new AudioDurationUpdater(viewModel, audioState, null);
                composer.l0(audioEffect);
            }
            // The current audio info is passed alongside the AudioDurationUpdater, which receives
            // the view model and audioState.
            ComposeStateHelpers.rememberScopedEffect(composer, talkingPhotoAudioSelectInfo, (Function2) audioEffect);
            // With no audio selected the dialog is not shown, and the function stores tag 22
            // instead of 23 before returning.
            if (((TalkingPhotoAudioSelectInfo) audioState.getValue()) == null) {
                aza scope = composer.t();
                if (scope != null) {
                    scope.d = new TaggedFunction22((byte) 22, i);
                    return;
                }
                return;
            }
            File file = ((TalkingPhotoAudioSelectInfo) audioState.getValue()).getLocalFile();
            Duration.Companion companion = Duration.Companion;
            Long durationInMs = ((TalkingPhotoAudioSelectInfo) audioState.getValue()).getDurationInMs();
            // A missing duration becomes 0 ms; 4500 gives a 4.5-second Duration.
            long duration = DurationKt.toDuration(durationInMs != null ? durationInMs.longValue() : 0L, DurationUnit.MILLISECONDS);
            boolean dismissChanged = composer.h(viewModel) | composer.h(context);
            Object dismiss = composer.P();
            if (dismissChanged || dismiss == bytePool) {
                dismiss = new TalkingPhotoContextAction(viewModel, context, (byte) 0);
                composer.l0(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            // flag is true only while the generate state is NONE and is passed to the dialog.
            if (((TalkingPhotoGenerateState) generateState.getValue()) == initialState) {
                flag = true;
            }
            GenerateStatus status;
            // Uploading and Failed map to the GenerateStatus values of the same name; any other
            // state calls Logger3.noWhenBranch and returns without showing the dialog or storing a
            // scope function.
            switch ((TalkingPhotoGenerateState) generateState.getValue()) {
                case NONE:
                    status = GenerateStatus.NONE;
                    break;
                case Uploading:
                    status = GenerateStatus.Uploading;
                    break;
                case Failed:
                    status = GenerateStatus.Failed;
                    break;
                default:
                    Logger3.noWhenBranch();
                    return;
            }
            float progress = ((Number) progressState.getValue()).floatValue();
            boolean confirmChanged = composer.h(viewModel) | composer.h(context);
            Object confirm = composer.P();
            if (confirmChanged || confirm == bytePool) {
                confirm = new TalkingPhotoContextAction(viewModel, context, (byte) 1);
                composer.l0(confirm);
            }
            // Dismiss and confirm are TalkingPhotoContextAction tags 0 and 1 built from the view
            // model and context, and the content slot is a lambda that reads contentState.
            AudioPreviewHelper.showAudioPreviewDialog(null, null, file, duration, onDismiss, flag, status, progress, (Function0) confirm, ComposeHelpersKt2.composableLambda(399884127, new AiAvatarComposableLambda2(contentState, (byte) 6), composer), composer, 805306368);
        } else {
            composer.V();
        }
        // Reached both when the body ran and when it was skipped through V; the early returns
        // above bypass it.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new TaggedFunction22((byte) 23, i);
        }
    }
}
