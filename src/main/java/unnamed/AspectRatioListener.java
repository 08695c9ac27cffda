/*
 * Turns each video size change a Player reports into a width-to-height ratio and hands it to the
 * stored callback as a boxed Float.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import kotlin.jvm.functions.Function1;

public final class AspectRatioListener implements Player.Listener {
    public final Function1 aspectRatioCallback;

    public AspectRatioListener(Function1 aspectRatioCallback) {
        this.aspectRatioCallback = aspectRatioCallback;
    }

    @Override
    public final void onVideoSizeChanged(VideoSize size) {
        size.getClass();
        Player.Listener.super.onVideoSizeChanged(size);
        // This is float division, so 1920x1080 gives about 1.778. A zero height gives Infinity, or
        // NaN when the width is also zero, rather than an exception.
        Float r = Float.valueOf((float) size.width / size.height);
        aspectRatioCallback.invoke(r);
    }
}
