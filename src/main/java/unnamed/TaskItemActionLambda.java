/*
 * A no-argument action that holds a callback and one item. Invoking it passes the item to that
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a task card: passes the item to the card callback (kind 0, onClick) or to the
 * delete callback (kind 1, onDelete).
 */
public final class TaskItemActionLambda implements Function0 {
    public final Function1 callback;
    public final Object item;
    /**
     * invoke never reads kind. Which callback was supplied is the only thing that separates a card
     * click from a delete.
     */
    public final byte kind;

    public TaskItemActionLambda(Function1 callback, Object item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    public final Object invoke() {
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
