/*
 * Adapts a three-argument composable lambda to a four-argument call and drops the index argument.
 * The type field picks whether the item is cast to ItemModel (0) or to gr7 (any other value). Both
 * branches otherwise run the same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposableSlotLambda2 implements Function4 {
    public final byte type;
    public final ComposableLambda2 content;

    public ComposableSlotLambda2(ComposableLambda2 content, byte type) {
        this.type = type;
        this.content = content;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composer, Object changed) {
        cv3 composer2 = (cv3) composer;
        int changed2 = ((Integer) changed).intValue();
        switch (this.type) {
            case 0: {
                ItemModel model = (ItemModel) item;
                // When bits 1 and 2 of changed are both clear, they are filled from composer.f on
                // the item: 4 if it returns true, otherwise 2.
                if ((changed2 & 6) == 0) {
                    int flags = composer2.f(model) ? 4 : 2;
                    changed2 |= flags;
                }
                // content runs only if composer.S returns true, and otherwise V() is called. Only
                // bits 1 to 3 (mask 14) are passed on; e.g. a changed value of 0x85 becomes 4.
                if (composer2.S(changed2 & 1, (changed2 & 0x83) != 130)) {
                    this.content.invoke(model, composer2, Integer.valueOf(changed2 & 14));
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                gr7 restartable = (gr7) item;
                if ((changed2 & 6) == 0) {
                    int flags = composer2.f(restartable) ? 4 : 2;
                    changed2 |= flags;
                }
                if (composer2.S(changed2 & 1, (changed2 & 0x83) != 130)) {
                    this.content.invoke(restartable, composer2, Integer.valueOf(changed2 & 14));
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
