/*
 * Mutable holder of callback state. It records an active flag, the last camera event received, and
 * the callbacks passed when a session starts and when it stops, and callers read these back from
 * its public fields. None of this class's methods assign the FocusRequester config fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MutableCaptureState implements FrameCallback2 {

  public Function1 captureCallback;
  public Function1 errorCallback;
  public FocusRequester imageCaptureConfig;
  public FocusRequester videoConfig;
  public FocusRequester analysisConfig;
  public FocusRequester previewConfig;
  public FocusRequester rawConfig;
  public FocusRequester zslConfig;
  public FocusRequester depthConfig;
  public FocusRequester metadataConfig;

  public boolean enabled;
  public CameraEvent sessionState;
  @Override
  public boolean isActive() {
    return enabled;
  }

  @Override
  public void setActive(boolean active) {
    this.enabled = active;
  }

  @Override
  public void onEvent(CameraEvent event) {
    // Each event replaces the previous one, so only the latest is kept.
    this.sessionState = event;
  }

  @Override
  public void onSessionStarted(FocusRectCheck callback) {
    // The value is stored in a Function1 field, so FocusRectCheck must be assignable to Function1.
    // A later start overwrites it.
    this.captureCallback = callback;
  }

  @Override
  public void onSessionStopped(FocusRectCheck callback) {
    // The stop callback is stored in errorCallback, apart from the start callback.
    this.errorCallback = callback;
  }
}
