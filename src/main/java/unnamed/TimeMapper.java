/*
 * A kind of 0 wraps an IdSet into an ObservedSnapshot with a fresh id. Any other kind converts a
 * Number to long, divides it by 1,000,000 and passes the result to the stored function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimeMapper implements Function1 {
    public final byte kind;
    public final Function1 function;

    public TimeMapper(Function1 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                IdSet op = (IdSet) input;
                long id;
                // Allocates under the lock so concurrent calls get distinct ids.
                synchronized (IdRegistry.lock) {
                    id = IdRegistry.nextId++;
                }
                return new ObservedSnapshot(id, op, this.function);
            default:
                long value = ((Number) input).longValue();
                // Integer division truncates; for example, 2,500,000 becomes 2.
                return function.invoke(value / 1000000L);
        }
    }
}
