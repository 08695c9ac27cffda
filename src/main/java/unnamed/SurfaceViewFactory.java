/*
 * Function1 whose result depends on switchId. Id 0 takes a ComposeScope and returns an
 * ActionRunner over the holder. Any other id takes a Context, creates a SurfaceView, records it on
 * the holder and attaches it to the holder's player when one is set.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.functions.Function1;

public final class SurfaceViewFactory implements Function1 {

  public final VideoPlayerHolder holder;
  public final byte switchId;

  public SurfaceViewFactory(
      final VideoPlayerHolder holder,
      final byte switchId) {
    this.switchId = switchId;
    this.holder = holder;
  }

  @Override
  public final Object invoke(final Object o) {
    final byte switchId;
    final VideoPlayerHolder videoPlayerHolder = this.holder;
    switch (switchId = this.switchId) {
      // Only the argument's null check runs here; the ActionRunner wraps the same holder.
      case 0: {
        ((ComposeScope)o).getClass();
        return new ActionRunner((byte)1, videoPlayerHolder);
      }
      default: {
        final Context context = (Context)o;
        context.getClass();
        final SurfaceView surfaceView = new SurfaceView(context);
        // Recorded on the holder even when no player is set yet.
        videoPlayerHolder.surfaceView = surfaceView;
        final Player player = videoPlayerHolder.player;
        // Without a player, the new view is returned unattached.
        if (player != null) {
          player.setVideoSurfaceView(surfaceView);
        }
        return surfaceView;
      }
    }
  }
}
