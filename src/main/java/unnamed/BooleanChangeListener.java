/*
 * Forwards boolean value changes to a CameraRecordFragment by posting a VirtualBackgroundRunnable
 * carrying the value onto the fragment's UI thread.
 */
package unnamed;

public final class BooleanChangeListener implements PlayerListener, AEControlListener {
    public final CameraRecordFragment owner;

    public BooleanChangeListener(CameraRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChanged(boolean value) {
        CameraRecordFragment fragment = this.owner;
        fragment.runOnUiThread(new VirtualBackgroundRunnable(fragment, value, (byte) 1));
    }
}
