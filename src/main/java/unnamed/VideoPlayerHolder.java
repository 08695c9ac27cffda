/*
 * State holder for an ExoPlayer video view. It keeps the context and a PlaybackListener bound to
 * this holder, plus the mutable player, surface, position, prepared flag and callbacks, all unset
 * at construction. A null context fails at construction through getClass().
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoPlayerHolder {
    public final Context context;
    public Function1 onEvent;
    public Function0 onReleased;
    public final PlaybackListener playerListener;
    public ExoPlayer player;
    public long positionMs;
    public boolean prepared;
    public SurfaceView surfaceView;

    public VideoPlayerHolder(Context context) {
        context.getClass();
        this.context = context;
        this.playerListener = new PlaybackListener(this);
    }
}
