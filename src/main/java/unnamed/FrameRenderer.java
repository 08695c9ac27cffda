/*
 * Contract for a renderer that reports readiness and draws one frame for a view from timing, zoom,
 * offsets, flip and density, returning a MagnifierHolder.
 */
package unnamed;

import android.view.View;

public interface FrameRenderer
{
    boolean isReady();
    MagnifierHolder drawFrame(View view, boolean z, long timestamp, float zoom, float xOffset, boolean isFlipped, DensityScale density, float yOffset);
}
