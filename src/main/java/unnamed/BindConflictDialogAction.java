/*
 * Holds a two-argument composable lambda that takes a Composer and an Integer of flags and draws
 * one of two pieces of bind-conflict UI, chosen by kind. Kind 1, set by the four-argument
 * constructor, renders a quota card from the two texts and the login flag. Kind 0 renders a dialog
 * header that pairs each text with a label resource chosen by isLoginFlow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BindConflictDialogAction implements Function2 {
    public final byte kind;
    public final String firstText;
    public final String secondText;
    public final boolean isLoginFlow;

    /**
     * This overload always sets kind 1, and the three-argument one always sets kind 0.
     */
    public BindConflictDialogAction(String str, String str2, boolean z, int i) {
        this.kind = (byte) 1;
        this.firstText = str;
        this.secondText = str2;
        this.isLoginFlow = z;
    }

    public BindConflictDialogAction(String str, String str2, boolean z) {
        this.kind = (byte) 0;
        this.isLoginFlow = z;
        this.firstText = str;
        this.secondText = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // The incoming Integer is only null-checked; showQuotaCard receives a fixed value
            // built by spreadBitPairs(391) as its flags instead.
            VideoQuotaUi.showQuotaCard(this.firstText, this.secondText, this.isLoginFlow, composer, DialogComposables.spreadBitPairs(391));
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        int flags = (Integer) obj2;
        // The low two flag bits decide the call: flags 2 gives shouldExecute(0, false), and flags
        // 3 gives shouldExecute(1, true).
        if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Both labels come from the login pair of string resources when isLoginFlow is true,
            // otherwise from the other pair; firstText fills the first row and secondText the
            // second.
            BindConflictDialogs.showDialogHeader(NatureIconHelper.getStringResource(this.isLoginFlow ? com.rennovel.vlogger.R.string.login_bind_conflict_current_wechat : com.rennovel.vlogger.R.string.wechat_bind_current_account, composer2), this.firstText, NatureIconHelper.getStringResource(this.isLoginFlow ? com.rennovel.vlogger.R.string.login_bind_conflict_entered_mobile : com.rennovel.vlogger.R.string.wechat_bind_entered_wechat, composer2), this.secondText, ThemeColors.labelColor, composer2, 24576, 0);
        } else {
            // When drawing is not needed, the group is skipped rather than emitted again.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
