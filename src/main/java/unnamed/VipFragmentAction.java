/*
 * A Function0 whose behaviour is chosen by the action byte given at construction, always acting on
 * one VipResourceDialogFragment. Actions 0 and 2 call VipCenterIntents.launchVipCenter$default
 * with the fragment's context and different MembershipCenterPageVisit sources. Action 1 shows the
 * VIP reward dialog through the parent fragment manager. Any other value returns an Integer scroll
 * step computed from 72 dp and the fragment's scrollDelayMillis. The three action branches return
 * Unit.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.rennovel.vlogger.android.activity.VipCenterActivity;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VipFragmentAction implements Function0 {
    public final byte action;
    public final VipResourceDialogFragment fragment;

    public VipFragmentAction(VipResourceDialogFragment vipResourceDialogFragment, byte b) {
        this.action = b;
        this.fragment = vipResourceDialogFragment;
    }

    public final Object invoke() {
        int i = this.action;
        VipResourceDialogFragment vipResourceDialogFragment = this.fragment;
        switch (i) {
            case 0:
                LogCategory aRCameraFragment = ARCameraFragment.logger;
                LogCategory vipCenterActivity = VipCenterActivity.logCategory;
                // requireContext throws when the fragment is not attached, so this action must run
                // while it is.
                Context requireContext = vipResourceDialogFragment.requireContext();
                requireContext.getClass();
                VipCenterIntents.launchVipCenter$default(requireContext, MembershipCenterPageVisit.Source.VipAssetsPackage, null, 60);
                return Unit.INSTANCE;
            case 1:
                LogCategory aRCameraFragment2 = ARCameraFragment.logger;
                // The parent fragment manager is used despite the variable's name.
                FragmentManager childFragmentManager = vipResourceDialogFragment.getParentFragmentManager();
                childFragmentManager.getClass();
                DialogHelper.showVipRewardDialog(childFragmentManager, VipRewardDialogEvent.Source.VipResource);
                return Unit.INSTANCE;
            case 2:
                LogCategory vipCenterActivity2 = VipCenterActivity.logCategory;
                Context requireContext2 = vipResourceDialogFragment.requireContext();
                requireContext2.getClass();
                VipCenterIntents.launchVipCenter$default(requireContext2, MembershipCenterPageVisit.Source.VipFaceBeauty, null, 60);
                return Unit.INSTANCE;
            default:
                // Pixels per tick so one second covers 72 dp: a delay of 20 ms gives 50 ticks per
                // second, and 216 px / 50 = 4.32, truncated to 4. A delay of 0 makes 1000L /
                // scrollDelayMillis throw ArithmeticException.
                return Integer.valueOf((int) (SocialPlatformIcons.dpToPx(vipResourceDialogFragment.getContext(), 72.0f) / (1000L / vipResourceDialogFragment.scrollDelayMillis)));
        }
    }
}
