/*
 * Writes each received value straight into the held state and returns Unit at once, without
 * suspending. Neither the kind byte nor the continuation is read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateSetterEmitter implements ry5 {

    public final byte kind;
    public final CoroutineScopeImpl mutableState;

    public StateSetterEmitter(CoroutineScopeImpl mutableState, byte kind) {
        this.kind = kind;
        this.mutableState = mutableState;
    }

    @Override
    public final Object b(Object value, Continuation continuation) {
        mutableState.setValue(value);
        return Unit.INSTANCE;
    }
}
