/*
 * Handles clicks for dialog buttons tied to a WebContainerFragment, chosen by the action byte: 0
 * opens the VIP center from the fragment's context with source VipCustomerService, and any other
 * value shows the VIP reward dialog on the parent fragment manager with source VipService. The
 * clicked button index is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.rennovel.vlogger.android.activity.VipCenterActivity;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;

public final class VipDialogClickListener implements DialogInterface.OnClickListener {
    public final byte action;
    public final WebContainerFragment fragment;

    public VipDialogClickListener(WebContainerFragment webContainerFragment, byte b) {
        this.action = b;
        this.fragment = webContainerFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte b = this.action;
        WebContainerFragment fragment = this.fragment;
        switch ((int)b) {
            case 0: {
                LogCategory logCategory = VipCenterActivity.logCategory;
                // requireContext throws IllegalStateException if the fragment is detached, so a
                // click after detachment throws.
                Context context = fragment.requireContext();
                context.getClass();
                VipCenterIntents.launchVipCenter(context, MembershipCenterPageVisit.Source.VipCustomerService, null, 60);
                break;
            }
            default: {
                VipRewardDialogEvent.Source source = VipRewardDialogEvent.Source.VipService;
                // getParentFragmentManager likewise throws when the fragment is not associated
                // with a manager.
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                DialogHelper.showVipRewardDialog(parentFragmentManager, source);
                break;
            }
        }
        return;
    }
}
