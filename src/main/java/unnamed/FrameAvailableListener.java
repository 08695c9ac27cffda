/*
 * For each frame a SurfaceTexture reports, queues a VideoFrameUpdater on the renderer's GL thread.
 * The updater gets the texture, the renderer, the shared AtomicBoolean, the texture name, the
 * width and height, and the PlayerListener.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
   public final CompositionFilterRender renderer;
   public final AtomicBoolean releasedFlag;
   public final int textureName;
   public final int width;
   public final int height;
   public final PlayerListener frameSink;

   public FrameAvailableListener(CompositionFilterRender renderer, AtomicBoolean releasedFlag, int textureName, int width, int height, PlayerListener frameSink) {
      this.renderer = renderer;
      this.releasedFlag = releasedFlag;
      this.textureName = textureName;
      this.width = width;
      this.height = height;
      this.frameSink = frameSink;
   }

   @Override
   public final void onFrameAvailable(SurfaceTexture texture) {
      texture.getClass();
      // A released texture gets nothing queued.
      if (!texture.isReleased()) {
         this.renderer.runOnGlThread(new VideoFrameUpdater(texture, this.renderer, this.releasedFlag, this.textureName, this.width, this.height, this.frameSink));
      }

   }
}
