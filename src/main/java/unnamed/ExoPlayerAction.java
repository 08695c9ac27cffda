/*
 * A single Function1 whose behavior is chosen by kind. All kinds share one ExoPlayer and a Boolean
 * resume flag. Kinds 1 and 2 pause a playing player and set the flag. The default kind seeks and
 * then resumes only if the flag was set. Kind 0 resumes a flagged player, clears the flag and
 * returns a PlayerEffectDisposer for the given EffectScope, which also receives the player and the
 * flag.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExoPlayerAction implements Function1 {

    public final byte kind;

    public final ExoPlayer player;
    public final MutableValueState resumePending;

    public ExoPlayerAction(ExoPlayer player, MutableValueState resumePending, byte kind) {
        this.kind = kind;
        this.player = player;
        this.resumePending = resumePending;
    }

    /**
     * This two-argument constructor always produces kind 0.
     */
    public ExoPlayerAction(MutableValueState resumePending, ExoPlayer player) {
        this.kind = 0;
        this.resumePending = resumePending;
        this.player = player;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                EffectScope scope = (EffectScope) it;
                MutableValueState resumeState = this.resumePending;
                if ((Boolean) resumeState.getValue()) {
                    this.player.play();
                    resumeState.setValue(Boolean.FALSE);
                }
                return new PlayerEffectDisposer(scope, this.player, resumeState);
            case 1:
                ExoPlayer exoPlayer = this.player;
                if (exoPlayer.isPlaying()) {
                    this.resumePending.setValue(Boolean.TRUE);
                    exoPlayer.pause();
                }
                return Unit.INSTANCE;
            case 2:
                ExoPlayer exoPlayer2 = this.player;
                if (exoPlayer2.isPlaying()) {
                    this.resumePending.setValue(Boolean.TRUE);
                    exoPlayer2.pause();
                }
                return Unit.INSTANCE;
            default:
                ExoPlayer exoPlayer3 = this.player;
                // The argument must be a Float, or the cast throws. A value of 1500.7 is truncated
                // and seeks to 1500.
                exoPlayer3.seekTo((long) ((Float) it).floatValue());
                MutableValueState resumeState2 = this.resumePending;
                if ((Boolean) resumeState2.getValue()) {
                    exoPlayer3.play();
                }
                // The flag is cleared even when play was not resumed, so a later seek without a
                // new pause leaves playback paused.
                resumeState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
