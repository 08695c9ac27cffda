/*
 * Turns a composer-and-flags callback into a call to one of two list composables, picked by the
 * variant byte fixed at construction, and passes the stored scope, items and block through
 * unchanged; it always returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker2 implements Function2 {
    public final byte variant;
    public final List items;
    public final Function1 block;
    public final ContextElement scope;

    public CallbackInvoker2(List list, Function1 function1, ContextElement contextElement, int i, byte b) {
        this.variant = b;
        this.items = list;
        this.block = function1;
        this.scope = contextElement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Variants 0 and 1 both render IconList with flags built from 385; every other variant
        // value renders TwoColumnList with flags built from 1.
        if (b != 0) {
            if (b == 1) {
                int updateChangedFlags = DialogComposables.spreadBitPairs(385);
                IconFactory2.IconList(updateChangedFlags, composer, this.scope, this.items, this.block);
            } else {
                int updateChangedFlags2 = DialogComposables.spreadBitPairs(1);
                ListScreenComponents.TwoColumnList(updateChangedFlags2, composer, this.scope, this.items, this.block);
            }
        } else {
            int updateChangedFlags3 = DialogComposables.spreadBitPairs(385);
            IconFactory2.IconList(updateChangedFlags3, composer, this.scope, this.items, this.block);
        }
        return Unit.INSTANCE;
    }
}
