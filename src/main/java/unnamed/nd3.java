/*
 * Holds a three-argument transform for an upstream flow. h makes a copy with a new context,
 * capacity and overflow but the same transform and upstream d. k runs an md3 block through d44.d
 * and returns Unit unless that call suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

public final class nd3 extends id3 {
    public final Function3 e;

    public nd3(Function3 transform, py5 flow, CoroutineContext coroutineContext, int capacity, jo2 overflow) {
        super(capacity, overflow, flow, coroutineContext);
        this.e = transform;
    }

    @Override
    public final hd3 h(CoroutineContext coroutineContext, int capacity, jo2 overflow) {
        return new nd3(this.e, this.d, coroutineContext, capacity, overflow);
    }

    @Override
    public final Object k(ry5 collector, Continuation continuation) {
        // The COROUTINE_SUSPENDED marker is passed through so the caller suspends. Any other
        // result becomes Unit.
        Object result = d44.d(new md3(this, collector, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
