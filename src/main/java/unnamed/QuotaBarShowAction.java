/*
 * Logs that the VIP quota bar was shown. branch picks the source label passed to
 * EmptyMarker.trackVipQuotaBarUpgradeClick and how the count is read from state; then the
 * AICopyVipQuotaBarShow event is logged through the dispatcher cast to AnalyticsImpl.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuotaBarShowAction implements Function0 {
    public final byte branch;
    public final ProjectStore logger;
    public final ValueProvider3 state;

    public QuotaBarShowAction(ProjectStore dispatcher, ValueProvider3 fetchState, byte branch) {
        this.branch = branch;
        this.logger = dispatcher;
        this.state = fetchState;
    }

    @Override
    public final Object invoke() {
        byte branch = this.branch;
        ValueProvider3 fetchState = this.state;
        ProjectStore dispatcher = this.logger;
        // Branches 0 and 1 behave the same, using label "result" and a count from
        // SttScriptDialogKt.readIntValue. Branch 2 uses "rewrite", and every other value uses
        // "write"; both read the state value as a Number. For example, branch 7 logs "write". The
        // cast throws ClassCastException if the dispatcher is not an AnalyticsImpl.
        switch (branch) {
            case 0:
                EmptyMarker.trackVipQuotaBarUpgradeClick(dispatcher, "result", SttScriptDialogKt.readIntValue(fetchState));
                ((AnalyticsImpl) dispatcher).logEvent("AICopyVipQuotaBarShow");
                return Unit.INSTANCE;
            case 1:
                EmptyMarker.trackVipQuotaBarUpgradeClick(dispatcher, "result", SttScriptDialogKt.readIntValue(fetchState));
                ((AnalyticsImpl) dispatcher).logEvent("AICopyVipQuotaBarShow");
                return Unit.INSTANCE;
            case 2:
                EmptyMarker.trackVipQuotaBarUpgradeClick(dispatcher, "rewrite", ((Number) fetchState.getValue()).intValue());
                ((AnalyticsImpl) dispatcher).logEvent("AICopyVipQuotaBarShow");
                return Unit.INSTANCE;
            default:
                EmptyMarker.trackVipQuotaBarUpgradeClick(dispatcher, "write", ((Number) fetchState.getValue()).intValue());
                ((AnalyticsImpl) dispatcher).logEvent("AICopyVipQuotaBarShow");
                return Unit.INSTANCE;
        }
    }
}
