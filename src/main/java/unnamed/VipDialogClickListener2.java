/*
 * Dialog button listener whose kind byte picks the action. Kind 0 opens the VIP center with the
 * customer-service source. Any other kind shows the VIP reward dialog on the activity's fragment
 * manager.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.rennovel.vlogger.android.activity.VipCenterActivity;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;

public final class VipDialogClickListener2 implements DialogInterface.OnClickListener {
	public final byte kind;
	public final UserCenterController controller;

	public VipDialogClickListener2(UserCenterController controller, byte kind) {
		this.kind = kind;
		this.controller = controller;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		byte kind = this.kind;
		UserCenterController controller = this.controller;
		// Neither the dialog nor which is read, so every button wired to one listener runs the
		// same action.
		switch(kind) {
			case 0: {
				LogCategory logCategory = VipCenterActivity.logCategory;
				VipCenterIntents.launchVipCenter(controller.activity, MembershipCenterPageVisit.Source.VipCustomerService, null, 60);
				return;
			}
			default: {
				// The fragment manager is fetched from the controller's activity at click time
				// rather than stored when the listener is built.
				FragmentManager fragmentManager = controller.activity.getSupportFragmentManager();
				DialogHelper.showVipRewardDialog(fragmentManager, VipRewardDialogEvent.Source.VipService);
				return;
			}
		}
	}
}
