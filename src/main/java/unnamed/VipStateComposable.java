/*
 * Captures the arguments for a VIP state item and, when invoked with a composer, calls
 * ItemButtonKt.VipStateItem with them. The stored flags gain bit 1 and then pass through
 * updateChangedFlags, so a stored 6 is sent as updateChangedFlags(7).
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VipStateComposable extends Object implements Function2 {

    public final VipType vipType;
    public final long expireTime;
    public final Function0 onSuccess;
    public final Function0 onDismiss;
    public final short flags;

    public VipStateComposable(VipType vip, long expireTime, Function0 onSuccess, Function0 onDismiss, int flags) {
        this.vipType = vip;
        this.expireTime = expireTime;
        this.onSuccess = onSuccess;
        this.onDismiss = onDismiss;
        // Flags are narrowed to short, so only their low 16 bits are kept.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ((Integer) value).getClass();
        int newFlags = DialogComposables.updateChangedFlags(this.flags | 1);
        ItemButtonKt.VipStateItem(this.vipType, this.expireTime, this.onSuccess, this.onDismiss, composer2, newFlags);
        return Unit.INSTANCE;
    }
}
