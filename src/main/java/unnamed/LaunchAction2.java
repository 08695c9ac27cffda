/*
 * Function1 that, given a String, builds a StringActionLambda2 over vm and starts it in scope with
 * CoroutineLauncher.startUndispatched, returning Unit. mode 0 passes byte 1 to the action; any
 * other mode passes byte 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchAction2 implements Function1 {

    public final CoroutineScope scope;
    public final SalesVideoViewModel2 vm;
    public final byte mode;

    public LaunchAction2(final CoroutineScope scope, final SalesVideoViewModel2 vm, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p1) {
        byte mode = this.mode;
        StringActionLambda2 action;
        if (mode == 0) action = new StringActionLambda2(this.vm, (String) p1, null, (byte) 1);
        else action = new StringActionLambda2(this.vm, (String) p1, null, (byte) 0);
        CoroutineScope scope = this.scope;
        CoroutineLauncher.startUndispatched(scope, null, action, 3);
        return Unit.INSTANCE;
    }
}
