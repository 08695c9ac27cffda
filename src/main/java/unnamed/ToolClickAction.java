/*
 * Zero-argument click handler bound to one tool. When invoked, it passes the captured tool item to
 * the grid callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a tool in the tool grid: passes its tool item to the grid callback (kind 0).
 */
public final class ToolClickAction implements Function0 {
    public final Function1 callback;
    public final Object toolItem;
    public final byte kind;

    public ToolClickAction(Function1 callback, Object toolItem, byte kind) {
        this.callback = callback;
        this.toolItem = toolItem;
        this.kind = kind;
    }

    public final Object invoke() {
        this.callback.invoke(this.toolItem);
        return Unit.INSTANCE;
    }
}
