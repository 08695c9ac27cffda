/*
 * A single-argument function that records a string as the matched text on a MatchState and then
 * passes the same string to a callback, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingStringHandler implements Function1 {
    public final byte kind;

    public final MatchState target;
    public final Function1 callback;

    public ForwardingStringHandler(MatchState target, Function1 callback, byte kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    public final Object invoke(Object p1) {
        Function1 function;
        MatchState state;
        // Both kind values take exactly the same path. The state is updated before the callback
        // runs, so the callback already sees the new matched text.
        switch (kind) {
            case 0: {
                String value = (String) p1;
                function = callback;
                state = target;

                state.setMatchedText(value);
                function.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                String value = (String) p1;
                function = callback;
                state = target;

                state.setMatchedText(value);
                function.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
