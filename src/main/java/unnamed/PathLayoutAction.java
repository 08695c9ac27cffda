/*
 * Calls ItemRowKt.RepeatedItems with the stored list, dimension and controller each time it is
 * invoked with a composer and an integer; both variant branches make the same call, so the variant
 * byte does not change the outcome.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PathLayoutAction implements Function2 {
    public final byte variant;
    public final List items;
    public final float dimension;
    public final ExternalAppDialogController controller;

    /**
     * The int argument is not stored; only the list, dimension, controller and variant byte are
     * kept.
     */
    public PathLayoutAction(List list, float f, ExternalAppDialogController externalAppDialogController, int i, byte b) {
        this.variant = b;
        this.items = list;
        this.dimension = f;
        this.controller = externalAppDialogController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                cv3 composer = (cv3) obj;
                ((Integer) obj2).intValue();
                ItemRowKt.RepeatedItems(this.items, this.dimension, this.controller, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            default:
                cv3 composer2 = (cv3) obj;
                ((Integer) obj2).intValue();
                ItemRowKt.RepeatedItems(this.items, this.dimension, this.controller, composer2, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
        }
    }
}
