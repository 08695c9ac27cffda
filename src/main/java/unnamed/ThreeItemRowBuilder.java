/*
 * Function1 whose behaviour depends on which constructor ran. The list-first constructor sets kind
 * 0, which passes up to three items to the f method of its et7 argument. The callbacks-first
 * constructor sets kind 1, which reads its argument as an index and hands onItemSelected an
 * ItemArgs built from the callbacks and the full list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ThreeItemRowBuilder implements Function1 {
    public final byte kind;
    public final List items;
    public final Function1 onItemSelected;
    public final Function1 onItemAction;

    public ThreeItemRowBuilder(Function1 onItemSelected, Function1 onItemAction, List items) {
        this.kind = 1;
        this.onItemSelected = onItemSelected;
        this.onItemAction = onItemAction;
        this.items = items;
    }

    public ThreeItemRowBuilder(List items, Function1 onItemSelected, Function1 onItemAction) {
        this.kind = 0;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                et7 scope = (et7) obj;
                scope.getClass();
                // An empty list still goes on past this call. The code continues to f with a count
                // of zero instead of returning.
                if (this.items.isEmpty()) {
                    et7.g(scope, 3, LayoutUtils2.contentFour);
                }
                // At most three items are shown.
                List itemsTake = CollectionsKt.take(this.items, 3);
                // Five items give a count of 3, and two items give 2. The same truncated list goes
                // to both IndexedListFunction and ItemContentRenderer, so both see the same
                // indices.
                int count = itemsTake.size();
                scope.f(count, null, new IndexedListFunction(itemsTake, (byte) 7), new ComposableLambda2(802480018, new ItemContentRenderer(itemsTake, this.onItemSelected, this.onItemAction, (byte) 1), true));
                return Unit.INSTANCE;
            default:
                // The argument must be a non-null Integer, since unboxing null throws. The
                // ItemArgs gets the whole list, not the three-item slice.
                int index = (Integer) obj;
                this.onItemSelected.invoke(new ItemArgs(this.onItemAction, this.items, index, (byte) 2));
                return Unit.INSTANCE;
        }
    }

}
