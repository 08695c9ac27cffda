/*
 * Captures the auth flow state, its bindings and three callbacks, and on each two-argument invoke
 * passes them, together with the cv3 argument, to AuthFlowUiKt.AuthFlowBody.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFunctionInvoker
implements Function2 {
    public final AuthFlowSession2 state;
    public final AuthFlowMobileBindingHandles parameters;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function1 onThird;
    public final char flags;

    public ComposeFunctionInvoker(AuthFlowSession2 authFlowSession2, AuthFlowMobileBindingHandles authFlowMobileBindingHandles, Function0 function0, Function0 function02, Function1 function1, int n) {
        this.state = authFlowSession2;
        this.parameters = authFlowMobileBindingHandles;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function1;
        // The int is narrowed to char, so only its low 16 bits survive; for example 0x10005 is
        // stored as 0x0005.
        this.flags = (char)n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (cv3)object;
        ((Integer)object2).intValue();
        int n = this.flags;
        // Setting bit 0 means the input to spreadBitPairs always has its lowest bit on; for
        // example stored flags 4 become 5.
        object2 = DialogComposables.spreadBitPairs(n | 1);
        AuthFlowUiKt.AuthFlowBody(this.state, this.parameters, this.onFirst, this.onSecond, this.onThird, (cv3)object, (int)object2);
        return Unit.INSTANCE;
    }
}
