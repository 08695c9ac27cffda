/*
 * Click callback that, when invoked, may open the VIP reward dialog on the captured fragment, with
 * the teleprompter daily-usage description as its source.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.VipRewardDialogEvent;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowUsageDescriptionAction implements Function0 {
    public final boolean $canShowUsageDescription;
    public final androidx.fragment.app.u $hostFragment;
    public final int $teleprompterDailyCount;

    public ShowUsageDescriptionAction(boolean canShowUsageDescription, int teleprompterDailyCount, androidx.fragment.app.u hostFragment) {
        this.$canShowUsageDescription = canShowUsageDescription;
        this.$teleprompterDailyCount = teleprompterDailyCount;
        this.$hostFragment = hostFragment;
    }

    @Override
    public final Object invoke() {
        // Both conditions must hold: the flag must be true and the daily count exactly 0. A count
        // of 1 or a false flag just returns Unit.
        if (this.$canShowUsageDescription && this.$teleprompterDailyCount == 0) {
            VipRewardDialogEvent.Source source = VipRewardDialogEvent.Source.TeleprompterDailyUsageDescription;
            DialogHelper.showVipRewardDialog(this.$hostFragment, source);
        }
        return Unit.INSTANCE;
    }
}
