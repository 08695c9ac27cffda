/*
 * Click listener whose type byte, fixed at construction, chooses one of six actions on the
 * VirtualBackgroundControlView it holds. Values 0 to 4 each select their own case, and every other
 * value falls to the default. Several actions reach the hosting CameraRecordFragment through the
 * view's listener cast to ControlHost. Those actions skip their fragment work when that listener
 * is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.rennovel.vlogger.android.activity.WebViewActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.TutorialClickType;
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView;
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView;

public final class VirtualBackgroundClickListener implements View.OnClickListener {

  /**
   * Action selector, read on every click and never changed after construction.
   */
  public final byte type;
  public final VirtualBackgroundControlView view;

  public VirtualBackgroundClickListener(VirtualBackgroundControlView virtualBackgroundControlView, byte b) {
    this.type = b;
    this.view = virtualBackgroundControlView;
  }

  @Override
  public final void onClick(View clickedView) {
    byte b = this.type;
    VirtualBackgroundControlView this$0 = this.view;
    switch (b) {
      case 0:
        {
          int i = VirtualBackgroundControlView.INIT_MARKER;
          this$0.showControlPanel(false);
          return;
        }
      case 1:
        VirtualBackgroundControlView.handleOptionClick(this$0);
        return;
      case 2:
        {
          VirtualBackgroundListener virtualBackgroundListener = this$0.listener;
          if (virtualBackgroundListener != null) {
            // The listener is cast to ControlHost here and in the other cases, so a listener of
            // any other type throws ClassCastException.
            ControlHost controlHost = (ControlHost) virtualBackgroundListener;
            WebViewActivityCompanion companion = WebViewActivity.Companion;
            Context requireContext = controlHost.fragment.requireContext();
            // The tutorial opens with the fragment's context; requireContext throws if the
            // fragment is not attached.
            companion.openTutorialClick(requireContext, BubbleSource.VIRTUAL_BACKGROUND, TutorialClickType.RegularTutorialClick);
          }
          return;
        }
      case 3:
        {
          VirtualBackgroundAdapter3 virtualBackgroundAdapter3 = this$0.selectedAdapter;
          // Changes and notifies only when the duration is currently shown, so a repeated click
          // does nothing.
          if (virtualBackgroundAdapter3 != null && virtualBackgroundAdapter3.showDuration) {
            virtualBackgroundAdapter3.showDuration = false;
            virtualBackgroundAdapter3.notifyDataSetChanged();
          }
          return;
        }
      case 4:
        {
          VirtualBackgroundListener virtualBackgroundListener2 = this$0.listener;
          if (virtualBackgroundListener2 != null) {
            CameraRecordFragment cameraRecordFragment = ((ControlHost) virtualBackgroundListener2).fragment;
            // Shows the bottom bar first. The pause controls are made visible again only when the
            // recording state is Pause, and then favorite backgrounds are saved.
            cameraRecordFragment.showBottomControl((RecordBottomBarView) cameraRecordFragment.getBinding().recordBottomBar);
            if (cameraRecordFragment.getViewModel().recordState.getValue() == RecordState.Pause) {
              ((LinearLayout) cameraRecordFragment.getBinding().pauseControls).setVisibility(0);
            }
            cameraRecordFragment.saveFavoriteBackgrounds();
          }
          // Runs even when the listener is null, so the mode toggle always ends unchecked.
          this$0.binding.modeToggle.setChecked(false);
          return;
        }
      default:
        {
          // Any type byte other than 0 to 4 lands here.
          VirtualBackgroundListener virtualBackgroundListener3 = this$0.listener;
          if (virtualBackgroundListener3 != null) {
            CameraRecordFragment cameraRecordFragment = ((ControlHost) virtualBackgroundListener3).fragment;
            LogCategory logCategory = CameraRecordFragment.logCategory;
            // Logs the event, then shows the color picker. The virtual background view is set to
            // INVISIBLE (4), so it keeps its layout space, and rendering is disabled before the
            // picker requests layout.
            AnalyticsLogger.log(Event.ManuallyPickColorClick);
            ((ComposeView) cameraRecordFragment.getBinding().colorPickerView).setVisibility(0);
            ((VirtualBackgroundControlView) cameraRecordFragment.getBinding().virtualBackgroundView).setVisibility(4);
            cameraRecordFragment.getCompositionRenderer().setRenderEnabled(false);
            ((ComposeView) cameraRecordFragment.getBinding().colorPickerView).requestLayout();
          }
          return;
        }
    }
  }
}
