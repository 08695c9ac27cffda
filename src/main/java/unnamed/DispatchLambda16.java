/*
 * A no-argument callback that applies the stored one-argument action to the stored
 * ImageGenerationEvent and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda16 implements Function0 {
   
    public final byte kind;
    public final Function1 action;
    public final ImageGenerationEvent receiver;

    public DispatchLambda16(Function1 action, ImageGenerationEvent receiver, byte kind) {
        this.kind = kind;
        this.action = action;
        this.receiver = receiver;
    }
    
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ImageGenerationEvent receiver = this.receiver;
        Function1 action = this.action;
        // Each of the three branches makes the same call, so for any kind the action runs exactly
        // once with receiver as its argument; kind only chooses which identical branch runs.
        switch (kind) {
            case 0:
                action.invoke(receiver);
                return Unit.INSTANCE;
            case 1:
                action.invoke(receiver);
                return Unit.INSTANCE;
            default:
                action.invoke(receiver);
                return Unit.INSTANCE;
        }
    }
}
