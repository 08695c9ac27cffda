/*
 * Acts as one of several functions over a shared ExoPlayer, chosen by mode. Modes 0 and 2 build a
 * PlayerRenderer with flag 0 or 1, mode 1 attaches the player to a given view, and mode 3 builds a
 * PlayerLifecycleObserver. Any other mode creates a new StyledPlayerView. Each argument is
 * null-checked with getClass() before use.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerBinder implements Function1 {

    public final byte mode;

    public final ExoPlayer player;

    public PlayerBinder(ExoPlayer exoPlayer, byte b2) {
        this.mode = b2;
        this.player = exoPlayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((tw4) obj).getClass();
                return new PlayerRenderer(this.player, (byte) 0);
            case 1:
                View view = (View) obj;
                view.getClass();
                // Only StyledPlayerView and TextureView are handled; any other view is left
                // untouched, and Unit is still returned.
                if (view instanceof StyledPlayerView) {
                    ((StyledPlayerView) view).setPlayer(this.player);
                } else if (view instanceof TextureView) {
                    this.player.setVideoTextureView((TextureView) view);
                }
                return Unit.INSTANCE;
            case 2:
                ((tw4) obj).getClass();
                return new PlayerRenderer(this.player, (byte) 1);
            case 3:
                LifecycleCallbackProvider provider = (LifecycleCallbackProvider) obj;
                provider.getClass();
                return new PlayerLifecycleObserver(provider, this.player, (byte) 1);
            default:
                Context context = (Context) obj;
                context.getClass();
                StyledPlayerView playerView = new StyledPlayerView(context);
                playerView.setUseController(false);
                // The new view hides its controls and uses resize mode 0 and an opaque black
                // (-16777216) shutter before the player is attached.
                playerView.setResizeMode(0);
                playerView.setShutterBackgroundColor(-16777216);
                playerView.setPlayer(this.player);
                return playerView;
        }
    }
}
