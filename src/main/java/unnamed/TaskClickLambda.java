/*
 * A no-argument action that holds a callback and one task. Invoking it hands that task to the
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a task status card: passes the task to the row callback (kind 0, onClick) or to
 * the delete callback (kind 1, onDeleteClick).
 */
public final class TaskClickLambda implements Function0 {
    public final Function1 callback;
    public final Object task;
    /**
     * invoke never reads kind. The callback given to the constructor alone decides whether this
     * acts as a click or a delete.
     */
    public final byte kind;

    public TaskClickLambda(Function1 callback, Object task, byte kind) {
        this.callback = callback;
        this.task = task;
        this.kind = kind;
    }

    public final Object invoke() {
        this.callback.invoke(this.task);
        return Unit.INSTANCE;
    }
}
