/*
 * Callback with a required active flag and three optional hooks, for camera events and for session
 * start and stop, whose defaults do nothing.
 */
package unnamed;

public interface FrameCallback2 {
    public boolean isActive();

    public void setActive(boolean active);

    default public void onEvent(CameraEvent cameraEvent) {
    }

    default public void onSessionStopped(FocusRectCheck check) {
    }

    default public void onSessionStarted(FocusRectCheck check) {
    }
}
