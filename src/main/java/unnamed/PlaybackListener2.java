/*
 * Adds no-op default event and position callbacks to VisibilityListener.
 */
package unnamed;

public interface PlaybackListener2 extends VisibilityListener {
  default void onEvent(ChildLayerAccessor events) {}

  default void onPositionChanged(long timeMs) {}
}
