/*
 * Implements two composable bodies as one Function2 of a composer and a changed-flags Integer, and
 * the kind byte set by the constructor chooses between them. Kind 0 remembers a Duration state
 * that starts at zero for the toggle setting and launches an effect keyed on that setting. It also
 * collects progress, preview, creation and background-list state from the view model's background
 * controller and shows an audio preview dialog for the file named by the setting's key. Any other
 * kind forwards the controller and the setting to ComposeWrapper2.renderWrapped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

public final class CacheSizeComposable implements Function2 {
    /**
     * Holds 0 for the dialog body and 1 for the renderWrapped forward. Only the constructors set
     * it.
     */
    public final byte kind;
    public final ToggleSetting cacheConfig;
    public final AiAvatarViewModel2 controller;

    /**
     * Selects kind 0, the full dialog body.
     */
    public CacheSizeComposable(ToggleSetting toggleSetting, AiAvatarViewModel2 aiAvatarViewModel) {
        this.kind = 0;
        this.cacheConfig = toggleSetting;
        this.controller = aiAvatarViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                cv3 composer = (cv3) obj;
                int flags = (Integer) obj2;
                // The branch depends on composer.S, given bit 0 of the flags and whether the low
                // two bits differ from 2. When S returns false, V is called and the body is not
                // run.
                if (!composer.S(flags & 1, (flags & 3) != 2)) {
                    composer.V();
                } else {
                    // This context is part of the keys of both remembered pending actions below.
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                    ToggleSetting toggleSetting = this.cacheConfig;
                    boolean settingChanged = composer.f(toggleSetting);
                    Object rememberedDuration = composer.P();
                    AiCopyTracker aiCopyTracker = BufferPools.bytePool;
                    // A new state is built when composer.f reports the setting as changed or when
                    // P returns the BufferPools.bytePool object. Otherwise the value returned by P
                    // is reused.
                    if (settingChanged || rememberedDuration == aiCopyTracker) {
                        // The state starts at Duration.ZERO, which keeps canStart false until
                        // another duration is stored.
                        rememberedDuration = androidx.compose.runtime.e.e(Duration.box_impl(Duration.Companion.getZERO_UwyO8pc()));
                        composer.l0(rememberedDuration);
                    }
                    MutableValue mutableValue = (MutableValue) rememberedDuration;
                    // The single | means both composer.f calls always run. If either reports a
                    // change, the StateMachineLambda is rebuilt.
                    boolean effectChanged = composer.f(mutableValue) | composer.f(toggleSetting);
                    Object rememberedEffect = composer.P();
                    if (effectChanged || rememberedEffect == aiCopyTracker) {
                        rememberedEffect = new StateMachineLambda(toggleSetting, mutableValue, null, (byte) 12);
                        composer.l0(rememberedEffect);
                    }
                    // The remembered StateMachineLambda runs through LaunchedEffect with the
                    // toggle setting as its key.
                    EffectsHelpersKt.LaunchedEffect(composer, toggleSetting, (Function2) rememberedEffect);
                    AiAvatarViewModel2 aiAvatarViewModel = this.controller;
                    AiAvatarBackgroundController aiAvatarBackgroundController = aiAvatarViewModel.secondDelegate;
                    Object progressState = aiAvatarBackgroundController.getProgressState();
                    GenerateStatus generateStatus = GenerateStatus.NONE;
                    // GenerateStatus.NONE is both the initial status here and the only status that
                    // lets canStart be true below.
                    ValueProvider3 progressValue = AiAvatarScreenKt.collectAsStateWithContext(progressState, generateStatus, null, composer, 48, 2);
                    ValueProvider3 previewValue = AiAvatarScreenKt.collectAsStateWithContext(aiAvatarBackgroundController.getPreviewState(), 0.0f, null, composer, 48, 2);
                    MutableValue creationValue = AiAvatarScreenKt.collectAsStateWithContext(aiAvatarBackgroundController.getCreationState(), null, null, composer, 48, 2);
                    MutableValue backgroundListValue = AiAvatarScreenKt.collectAsStateWithContext(aiAvatarBackgroundController.getBackgroundList(), 0, null, composer, 48, 2);
                    AiAvatarDialogs.showEquityDialogHost(aiAvatarBackgroundController.getLoadingState(), null, composer, 0, 2);
                    // The setting's key is used as the file path for the previewed audio.
                    File file = new File(toggleSetting.key);
                    // The dialog receives this duration as a raw unboxed long.
                    long durationValue = ((Duration) mutableValue.getValue()).unbox_impl();
                    boolean startChanged = composer.h(aiAvatarViewModel) | composer.h(context) | composer.f(toggleSetting) | composer.f(mutableValue);
                    Object rememberedStart = composer.P();
                    if (startChanged || rememberedStart == aiCopyTracker) {
                        rememberedStart = new PendingAction(aiAvatarViewModel, context, toggleSetting, mutableValue, (byte) 0);
                        composer.l0(rememberedStart);
                    }
                    Function0 function0 = (Function0) rememberedStart;
                    // Starting is allowed only when the duration is non-zero and the status is
                    // NONE. For example, a zero duration, or any status other than NONE, gives
                    // false.
                    boolean canStart = !Duration.equals_impl0(((Duration) mutableValue.getValue()).unbox_impl(), Duration.Companion.getZERO_UwyO8pc()) && ((GenerateStatus) progressValue.getValue()) == generateStatus;
                    GenerateStatus generateStatus2 = (GenerateStatus) progressValue.getValue();
                    float previewProgress = ((Number) previewValue.getValue()).floatValue();
                    boolean secondChanged = composer.h(aiAvatarViewModel) | composer.h(context) | composer.f(toggleSetting) | composer.f(mutableValue);
                    Object rememberedSecond = composer.P();
                    if (secondChanged || rememberedSecond == aiCopyTracker) {
                        // Builds the second action with the same captures and keys as the first,
                        // but with variant byte 1.
                        rememberedSecond = new PendingAction(aiAvatarViewModel, context, toggleSetting, mutableValue, (byte) 1);
                        composer.l0(rememberedSecond);
                    }
                    // The dialog receives the file, the duration, both pending actions, canStart,
                    // the current status and the preview progress. It also gets a remembered
                    // AiAvatarComposeLambda built from the creation state, the view model, the
                    // duration state and the background-list state.
                    AudioPreviewHelper.showAudioPreviewDialog(null, null, file, durationValue, function0, canStart, generateStatus2, previewProgress, (Function0) rememberedSecond, ComposableLambdas.remember(-2093045493, new AiAvatarComposeLambda(creationValue, aiAvatarViewModel, mutableValue, backgroundListValue, (byte) 10), composer), composer, 805306368);
                }
                return Unit.INSTANCE;
            // In the kind 1 path the Integer is only null-checked, and the flags passed on are
            // spreadBitPairs(1).
            default:
                cv3 composer2 = (cv3) obj;
                ((Integer) obj2).getClass();
                ComposeWrapper2.renderWrapped(this.controller, this.cacheConfig, composer2, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects kind 1, the renderWrapped path.
     */
    public CacheSizeComposable(AiAvatarViewModel2 aiAvatarViewModel, ToggleSetting toggleSetting, int i) {
        this.kind = 1;
        this.controller = aiAvatarViewModel;
        this.cacheConfig = toggleSetting;
    }
}
