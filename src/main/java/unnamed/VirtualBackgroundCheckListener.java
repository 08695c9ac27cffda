/*
 * Reacts to check changes on the virtual background control's boxes, with mode choosing the
 * behaviour. Mode 0 shows or hides the first toggle group; mode 1 swaps a label and which group
 * and pager are shown; any other mode turns fast matting on or off through the host fragment.
 * Modes other than 0 act only while the button is pressed, so a change made from code without a
 * press is ignored.
 */
package unnamed;

import android.widget.CompoundButton;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.tedit.model.Background;
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView;

public final class VirtualBackgroundCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final byte mode;
    public final VirtualBackgroundControlView controlView;

    public VirtualBackgroundCheckListener(VirtualBackgroundControlView view, byte b) {
        this.mode = b;
        this.controlView = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = mode;
        int i2 = VirtualBackgroundControlView.DEFAULT_POSITION;
        VirtualBackgroundControlView viewBinding = this.controlView;
        switch (i) {
            case 0:
                compoundButton.getClass();
                // Visibility 0 is VISIBLE and 8 is GONE, so the toggle group appears only while
                // the box is checked.
                viewBinding.binding.buttonToggleGroup.setVisibility(z ? 0 : 8);
                return;
            case 1:
                // getClass() throws a NullPointerException for a null button before anything else
                // runs.
                compoundButton.getClass();
                if (compoundButton.isPressed()) {
                    VirtualBackgroundBindings bindings = viewBinding.binding;
                    bindings.secondCheckBox.setText(z ? R.string.camera_activity_horizontal_virtual_background : R.string.camera_activity_vertical_virtual_background);
                    // Only the two known buttons of the second toggle group change the layout;
                    // with neither checked, only the label text changes.
                    int checkedButtonId = bindings.secondButtonToggleGroup.getCheckedButtonId();
                    if (checkedButtonId == bindings.ninthButton.getId()) {
                        // Each branch shows one group of a pair and hides the other. For example,
                        // checked with ninthButton selected shows firstGroup, hides thirdGroup and
                        // points the pager state at firstPager; unchecked does the reverse.
                        bindings.thirdGroup.setVisibility(!z ? 0 : 8);
                        bindings.firstGroup.setVisibility(z ? 0 : 8);
                        viewBinding.updatePagerState(z ? bindings.firstPager : bindings.thirdPager);
                    } else if (checkedButtonId == bindings.twelfthButton.getId()) {
                        bindings.fourthGroup.setVisibility(!z ? 0 : 8);
                        bindings.secondGroup.setVisibility(z ? 0 : 8);
                        viewBinding.updatePagerState(z ? bindings.secondPager : bindings.fourthPager);
                    }
                }
                return;
            default:
                compoundButton.getClass();
                if (compoundButton.isPressed()) {
                    VirtualBackgroundListener listener = viewBinding.listener;
                    // When no listener is attached, the host is not notified, but the box is still
                    // unchecked below.
                    if (listener != null) {
                        ControlHost controlHost = (ControlHost) listener;
                        Logger5.log(CameraRecordFragment.logCategory, "onFastMattingEnabled: %b", z);
                        CameraRecordFragment cameraRecordFragment = controlHost.fragment;
                        // Enabling only builds and shows a cancelable confirmation dialog whose
                        // confirm listener is a ConfirmDialogListener; this path does not touch
                        // the view model.
                        if (z) {
                            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                            alertDialogBuilder.titleRes = R.string.camera_activity_virtual_bg_fast_matting_confirm_title;
                            alertDialogBuilder.messageRes = R.string.camera_activity_virtual_bg_fast_matting_confirm_message;
                            alertDialogBuilder.positiveTextRes = R.string.general_enable;
                            alertDialogBuilder.negativeTextRes = R.string.general_cancel;
                            alertDialogBuilder.onConfirm = new ConfirmDialogListener(cameraRecordFragment, (byte) 1);
                            alertDialogBuilder.cancelable = true;
                            alertDialogBuilder.build().show(cameraRecordFragment.getChildFragmentManager(), null);
                        } else {
                            // Disabling takes effect at once: fast matting is turned off and the
                            // selected background, if there is one, is applied again.
                            cameraRecordFragment.getViewModel().setFastMattingEnabled(false);
                            Background background = cameraRecordFragment.getViewModel().getSelectedBackground();
                            if (background != null) {
                                cameraRecordFragment.applyBackground(background);
                            }
                        }
                    }
                    // The box ends unchecked after either choice.
                    compoundButton.setChecked(false);
                }
                return;
        }
    }
}
