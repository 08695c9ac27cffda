/*
 * Re-invokes one of two VideoQuotaUi functions with the stored state, index and flags each time it
 * is called with a composer. Kind 0 calls showPurchasedCost, and any other kind calls
 * showUsageCost.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final byte kind;
    public final SalesVideoSizeSpec state;
    public final int index;
    public final int changedFlags;

    public RecomposeAction(final SalesVideoSizeSpec state, final int index, final int changedFlags, final byte kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final cv3 composer = (cv3)o;
        ((Integer)o2).intValue();
        switch (kind) {
            default: {
                // Sets the lowest bit before mng.e: a changedFlags of 6 becomes 7. Both branches
                // pass the flags the same way.
                final int flags = mng.e(this.changedFlags | 0x1);
                VideoQuotaUi.showUsageCost(this.state, this.index, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: {
                final int i = mng.e(this.changedFlags | 0x1);
                VideoQuotaUi.showPurchasedCost(this.state, this.index, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
