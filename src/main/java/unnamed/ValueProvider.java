/*
 * Function0 whose invoke result depends on kind. Kind 0 casts the dispatcher's state to oec and
 * returns its getValue result. Any other kind returns dispatcher.resolveValue().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final byte kind;

    public final ActionDispatcher3 dispatcher;

    public ValueProvider(ActionDispatcher3 actionDispatcher3, byte kind) {
        this.kind = kind;
        this.dispatcher = actionDispatcher3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((oec) this.dispatcher.state).getValue();
            default:
                return this.dispatcher.resolveValue();
        }
    }
}
