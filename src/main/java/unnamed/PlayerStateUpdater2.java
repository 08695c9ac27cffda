/*
 * A Function2 object that captures the arguments for one composable call and replays them when
 * invoked. invoke casts its first argument to the Composer. It calls
 * BeautyEditorUi.BeautyEditorScreen with the nineteen stored values and that composer, plus a
 * changed mask from DialogComposables.spreadBitPairs(1) in place of the incoming Integer. The call
 * is positional, so the field order here, the constructor's assignment order and the argument list
 * in invoke must all stay aligned.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerStateUpdater2 implements Function2 {
    public final ContextElement scope;
    public final VideoPlayerViewModel viewModel;
    public final Function0 onPause;
    public final Function1 onSeek;
    public final Function1 onVolume;
    public final Function1 onSpeed;
    public final Function1 onMute;
    public final Function2 onFrame;
    public final Function0 onFinish;
    public final Function2 onError;
    public final Function2 onProgress;
    public final Function2 onReady;
    public final Function0 onRetry;
    public final String videoUrl;
    public final boolean autoPlay;
    public final boolean looping;
    public final boolean muted;
    public final Function1 onClick;
    public final Function1 onLongPress;
    public final Function1 onDismiss;

    public PlayerStateUpdater2(
            ContextElement contextElement,
            VideoPlayerViewModel videoPlayerViewModel,
            Function0 function0,
            Function1 function1,
            Function1 function12,
            Function1 function13,
            Function1 function14,
            Function2 function2,
            Function0 function02,
            Function2 function22,
            Function2 function23,
            Function2 function24,
            Function0 function03,
            String str,
            boolean z,
            boolean z2,
            boolean z3,
            Function1 function15,
            Function1 function16,
            Function1 function17,
            int flags) {
        // Assignment order mirrors the argument order at the call in invoke. Swapping two
        // callbacks of the same type would compile but wire the wrong handler.
        this.scope = contextElement;
        this.viewModel = videoPlayerViewModel;
        this.onPause = function0;
        this.onSeek = function1;
        this.onVolume = function12;
        this.onSpeed = function13;
        this.onMute = function14;
        this.onFrame = function2;
        this.onFinish = function02;
        this.onError = function22;
        this.onProgress = function23;
        this.onReady = function24;
        this.onRetry = function03;
        this.videoUrl = str;
        this.autoPlay = z;
        this.looping = z2;
        this.muted = z3;
        this.onClick = function15;
        this.onLongPress = function16;
        this.onDismiss = function17;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The mask passed on comes from this computation alone, not from changedArg.
        int iSpreadBitPairs = DialogComposables.spreadBitPairs(1);
        BeautyEditorUi.BeautyEditorScreen(
                this.scope,
                this.viewModel,
                this.onPause,
                this.onSeek,
                this.onVolume,
                this.onSpeed,
                this.onMute,
                this.onFrame,
                this.onFinish,
                this.onError,
                this.onProgress,
                this.onReady,
                this.onRetry,
                this.videoUrl,
                this.autoPlay,
                this.looping,
                this.muted,
                this.onClick,
                this.onLongPress,
                this.onDismiss,
                composer,
                iSpreadBitPairs);
        // Function2 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
