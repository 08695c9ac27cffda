/*
 * Function0 that opens the VIP reward dialog for the captured activity through
 * DialogHelper.showVipRewardDialog, with kind choosing the reported source. Kind 0 reports
 * VideoExtractScript and kind 1 reports TeleprompterDailyUsageNotEnough. Every other value falls
 * back to CloudSpaceUploadVideo.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.VipRewardDialogEvent;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowVipRewardDialogLambda implements Function0 {

    public final byte kind;

    public final androidx.fragment.app.u activity;

    public ShowVipRewardDialogLambda(androidx.fragment.app.u activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        androidx.fragment.app.u activity = this.activity;
        switch (kind) {
            case 0:
                DialogHelper.showVipRewardDialog(activity, VipRewardDialogEvent.Source.VideoExtractScript);
                return Unit.INSTANCE;
            case 1:
                DialogHelper.showVipRewardDialog(activity, VipRewardDialogEvent.Source.TeleprompterDailyUsageNotEnough);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, so a new source needs its own case above this
            // default.
            default:
                DialogHelper.showVipRewardDialog(activity, VipRewardDialogEvent.Source.CloudSpaceUploadVideo);
                return Unit.INSTANCE;
        }
    }
}
