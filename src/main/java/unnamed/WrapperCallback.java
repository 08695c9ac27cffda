/*
 * ControlHolder that only stores the CameraRecordFragment given to its constructor, as delegate.
 */
package unnamed;

public final class WrapperCallback implements ControlHolder {
    public final CameraRecordFragment delegate;

    public WrapperCallback(CameraRecordFragment cameraRecordFragment) {
        this.delegate = cameraRecordFragment;
    }
}
