package unnamed;

/**
 * Listener an AEControlView reports to. The view hands its exposure changes and preview taps to
 * the camera fragment the implementation holds (see BooleanChangeListener).
 */
public interface AEControlListener {
}
