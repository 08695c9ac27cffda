/*
 * No-argument callback that applies one fixed playback speed. It stores the speed in the holder's
 * speedState and pushes it to the ExoPlayer as PlaybackParameters. It then sets muted to false and
 * calls onChanged with false.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaybackSpeedAction implements Function0 {
    public final PlayerState3 holder;
    public final float speed;
    public final Function1 onChanged;
    public final MutableState2 muted;

    public PlaybackSpeedAction(PlayerState3 holder, float f, Function1 function1, MutableState2 mutableState2) {
        this.holder = holder;
        this.speed = f;
        this.onChanged = function1;
        this.muted = mutableState2;
    }

    @Override
    public final Object invoke() {
        PlayerState3 playbackParameters = this.holder;
        MutableState2 mutableState2 = playbackParameters.speedState;
        float f = this.speed;
        mutableState2.setValue(f);
        // The single-argument PlaybackParameters constructor sets the speed and leaves pitch at
        // 1.0, so only the speed changes.
        playbackParameters.player.setPlaybackParameters(new PlaybackParameters(f));
        Boolean valueOf = Boolean.FALSE;
        // muted is updated before onChanged runs, so the callback already sees the false state.
        this.muted.setValue(valueOf);
        this.onChanged.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
