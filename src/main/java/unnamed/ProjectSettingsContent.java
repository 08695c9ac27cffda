/*
 * Function2 that stores the arguments of a settings screen. When invoked with a cv3 and an
 * Integer, it forwards every stored value to DistanceLogTag.SettingsContent together with the
 * flags from BitMaskUtils.spreadBitPairs(1).
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProjectSettingsContent implements Function2 {
    public final boolean enabledFlag;
    public final FeatureUsageViewModel usageViewModel;
    public final int count;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final ProjectLanguage language;
    public final TeleprompterViewModel2 teleprompterViewModel;
    public final androidx.fragment.app.u fragmentActivity;
    public final Function0 onDismiss;

    public ProjectSettingsContent(boolean z, FeatureUsageViewModel usageViewModel, int i, boolean z2, boolean z3, ProjectLanguage projectLanguage, TeleprompterViewModel2 teleprompterViewModel, androidx.fragment.app.u fragmentActivity, Function0 onDismiss, int i2) {
        this.enabledFlag = z;
        this.usageViewModel = usageViewModel;
        this.count = i;
        this.showTitle = z2;
        this.showSubtitle = z3;
        this.language = projectLanguage;
        this.teleprompterViewModel = teleprompterViewModel;
        this.fragmentActivity = fragmentActivity;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cv3 composer = (cv3) obj;
        ((Integer) obj2).getClass();
        // The Integer's value is ignored and the flags always come from the constant 1.
        int intValue = BitMaskUtils.spreadBitPairs(1);
        DistanceLogTag.SettingsContent(this.enabledFlag, this.usageViewModel, this.count, this.showTitle, this.showSubtitle, this.language, this.teleprompterViewModel, this.fragmentActivity, this.onDismiss, composer, intValue);
        return Unit.INSTANCE;
    }
}
