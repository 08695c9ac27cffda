/*
 * One function type for three player-view jobs sharing a player holder, chosen by kind: 0 seeks to
 * a time given in seconds, 1 creates a full-size PlayerView without controls for a context and
 * attaches the player, and any other kind reattaches the player to an existing view.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerViewLambda implements Function1 {
    public final byte kind;
    public final PlayerState3 playerHolder;

    public PlayerViewLambda(PlayerState3 playerHolder, byte kind) {
        this.kind = kind;
        this.playerHolder = playerHolder;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                float seconds = (Float) input;
                // Adds 0.4 seconds and converts to milliseconds: 2.0 seeks to 2400 ms; the cast
                // drops any fraction of a millisecond.
                playerHolder.player.seekTo((long) ((seconds + 0.4f) * 1000.0f));
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) input;
                PlayerView playerView = new PlayerView(context);
                playerView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                playerView.setPlayer(playerHolder.player);
                playerView.setUseController(false);
                return playerView;
            }
            default: {
                PlayerView playerView = (PlayerView) input;
                playerView.setPlayer(playerHolder.player);
                return Unit.INSTANCE;
            }
        }
    }
}
