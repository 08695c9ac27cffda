/*
 * Maps a scope argument to a new ByteTaskRunnable for the stored owner; the stored kind decides
 * whether the runnable gets 0 or 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventMapper implements Function1 {
    public final byte kind;
    public final ActionDispatcher3 owner;

    public EventMapper(ActionDispatcher3 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        ActionDispatcher3 owner = this.owner;
        // The cast only checks the argument's type, because the scope is not used afterwards; a
        // value of any other type fails with ClassCastException.
        ComposeScope scope = (ComposeScope) o;
        switch (kind) {
            case 0:
                return new ByteTaskRunnable(owner, (byte) 0);
            // Every kind other than 0 falls here and produces variant 1.
            default:
                return new ByteTaskRunnable(owner, (byte) 1);
        }
    }
}
