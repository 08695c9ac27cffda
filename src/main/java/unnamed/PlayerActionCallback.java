/*
 * Single-argument callback that takes a DynamicSubtitleStyleOption and forwards it, together with
 * all eleven captured values, to DynamicSubtitleUtils.launchIfIdle, then returns Unit. The mode
 * byte only changes the first of the two trailing booleans: mode 0 passes true and any other mode
 * passes false, while the second is false in both branches. The constructor takes mode last but
 * otherwise follows the field order, and every captured value is passed on unchanged.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerActionCallback implements Function1 {
    public final byte mode;

    public final CoroutineScope state;

    public final MutableValue progress;

    public final VideoPlayerViewModel viewModel;

    public final Context context;

    public final String sourcePath;

    public final MatchState controls;

    public final Function0 onDismiss;

    public final CaptionTrack callbacks;

    public final MutableValue speedState;

    public final MutableValue volumeState;

    public final MutableValue positionState;

    public PlayerActionCallback(CoroutineScope state, MutableValue progress, VideoPlayerViewModel viewModel, Context context, String sourcePath, MatchState controls, Function0 onDismiss, CaptionTrack callbacks, MutableValue speedState, MutableValue volumeState, MutableValue positionState, byte mode) {
        this.mode = mode;
        this.state = state;
        this.progress = progress;
        this.viewModel = viewModel;
        this.context = context;
        this.sourcePath = sourcePath;
        this.controls = controls;
        this.onDismiss = onDismiss;
        this.callbacks = callbacks;
        this.speedState = speedState;
        this.volumeState = volumeState;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object p1) {
        // For example, modes 1, 2 and -1 all take the default branch.
        switch (this.mode) {
            case 0 -> {
                DynamicSubtitleStyleOption style = (DynamicSubtitleStyleOption) p1;
                // getClass throws NullPointerException for a null style before launchIfIdle runs;
                // an argument of another type already fails at the cast.
                style.getClass();
                DynamicSubtitleUtils.launchIfIdle(this.state, this.progress, this.viewModel, this.context, this.sourcePath, this.controls, this.onDismiss, this.callbacks, this.speedState, this.volumeState, this.positionState, style, true, false);
                return Unit.INSTANCE;
            }
            default -> {
                DynamicSubtitleStyleOption style = (DynamicSubtitleStyleOption) p1;
                style.getClass();
                DynamicSubtitleUtils.launchIfIdle(this.state, this.progress, this.viewModel, this.context, this.sourcePath, this.controls, this.onDismiss, this.callbacks, this.speedState, this.volumeState, this.positionState, style, false, false);
                return Unit.INSTANCE;
            }
        }
    }
}
