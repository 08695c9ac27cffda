/*
 * Reacts to fragment events, with the id chosen at construction picking the action and the event
 * itself ignored. Id 0 pushes the view model's custom assets to the virtual background control. Id
 * 1 pushes the selected assets and then calls onRecordStarted. Any other id logs that the selected
 * assets downloaded, dismisses the loading dialog and makes sure a background is selected.
 */
package unnamed;

import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView;

public final class BackgroundAssetObserver implements EventConsumer {
    public final byte id;
    public final CameraRecordFragment fragment;

    public BackgroundAssetObserver(CameraRecordFragment fragment, byte id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object event) {
        switch (this.id) {
            case 0:
                ((VirtualBackgroundControlView) this.fragment.getBinding().virtualBackgroundControl).setCustomAssets(this.fragment.getViewModel().customAssets);
                break;
            case 1:
                ((VirtualBackgroundControlView) this.fragment.getBinding().virtualBackgroundControl).setSelectedAssets(this.fragment.getViewModel().selectedAssets);
                // Runs only after the selected assets reach the control view.
                this.fragment.onRecordStarted();
                break;
            default:
                // Ids 2 and above all take this branch.
                AppLogger.d(CameraRecordFragment.logCategory, "selected virtual background assets downloaded");
                this.fragment.dismissLoadingDialog();
                this.fragment.ensureBackgroundSelected();
                break;
        }
    }
}
