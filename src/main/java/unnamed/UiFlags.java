/*
 * Mutable holder of four UI boolean flags and a UiStateSnapshot.
 */
package unnamed;

public final class UiFlags {
   public boolean isFullscreen;
   public boolean isBuffering;
   public boolean isSeeking;
   public boolean isControlsVisible;
   public UiStateSnapshot state;
}
