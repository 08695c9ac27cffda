/*
 * Maps Status ordinals to switch cases: Usable → 1, Failed → 2, any other → 0. Each store has its
 * own NoSuchFieldError catch, so a constant missing at runtime leaves 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.saleanchor.SaleAnchorQueryCreationStateResponse.Status;

public abstract class SaleAnchorStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Status.values().length];
        try {
            mapping[Status.Usable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
