/*
 * Compose content callback that forwards a modifier, an item list, a callback and the changed bits
 * to one of three renderers. The constructor that runs fixes kind: (modifier, list, callback, int)
 * gives 0, the five-argument form gives 1, and (list, callback, modifier, int) gives 2. invoke
 * treats its first argument as the cv3 composer and ignores the second.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda8 implements Function2 {
    public final List items;
    public final Function1 callback;
    public final ContextElement modifier;
    public final int changed;
    public final byte kind;

    public ContentLambda8(ContextElement modifier, List items, Function1 callback, int changed){
        this.kind = 0;
        this.modifier = modifier; this.items = items; this.callback = callback; this.changed = changed;
    }

    public ContentLambda8(ContextElement modifier, List items, int changed, Function1 callback, int x){
        this.kind = 1; this.modifier = modifier; this.items = items; this.changed = changed;
        this.callback = callback;
    }

    public ContentLambda8(List items, Function1 callback, ContextElement modifier, int changed){
        this.kind = 2;
        this.items = items;
        this.callback = callback;
        this.modifier = modifier; this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2){
        return switch(kind){
        // Kinds 0 and 2 set the lowest bit of changed before spreading it. Kind 1 instead passes
        // changed untouched along with a fixed spreadBitPairs(7).
        case 0 -> { ItemListView.content(NotificationEntry.spreadBitPairs(changed | 1), (cv3)o, modifier, items, callback); yield Unit.INSTANCE; }
        case 1 -> renderList((cv3)o, modifier, items, changed, callback);
        default -> { ItemRowView.content(NotificationEntry.spreadBitPairs(changed | 1), (cv3)o, modifier, items, callback); yield Unit.INSTANCE; }
        };
    }

    private static Object renderList(cv3 composer, ContextElement modifier, List items, int changed, Function1 callback) {
        ComposeUiUtils2.renderItemList(modifier, items, changed, callback, composer, NotificationEntry.spreadBitPairs(7));
        return Unit.INSTANCE;
    }
}
