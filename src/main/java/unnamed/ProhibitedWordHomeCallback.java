/*
 * Callback run from ProhibitedWordHomeActivity. Kind 0 logs and finishes the activity. Any other
 * kind logs, opens a page through AppHelper.openPageWithDefaults with arguments 2, 0 and 8, and
 * then finishes the activity.
 */
package unnamed;

import android.app.Activity;

import com.rennovel.vlogger.android.dashboard.DashboardActivity;
import com.rennovel.vlogger.android.prohibitedword.ProhibitedWordHomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProhibitedWordHomeCallback implements Function0 {
    public final byte kind;
    public final ProhibitedWordHomeActivity activity;

    public ProhibitedWordHomeCallback(final ProhibitedWordHomeActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Activity activity = this.activity;
        switch (kind) {
            default: {
                // The value read here is not used later in this branch.
                final int initial_INDEX = ProhibitedWordHomeActivity.INITIAL_INDEX;
                Logger5.debug(LogCategory.App, "\ud83d\udcca PW: home_returnToScriptList");
                final LogCategory logCategory = DashboardActivity.logCategory;
                // The page is opened before finish(), so the activity is still the live context
                // that starts it.
                AppHelper.openPageWithDefaults(activity, 2, 0, 8);
                activity.finish();
                return Unit.INSTANCE;
            }
            case 0: {
                // Also read without being used; this branch only logs and finishes.
                final int initial_INDEX2 = ProhibitedWordHomeActivity.INITIAL_INDEX;
                Logger5.debug(LogCategory.App, "\ud83d\udcca PW: home_activity_finish");
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
