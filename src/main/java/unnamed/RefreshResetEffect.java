/*
 * Coroutine body with no suspension point. The runtime calls invoke, which builds a fresh instance
 * through create and runs invokeSuspend on it. invokeSuspend rethrows a failed resume result
 * through throwOnFailure, sets refreshing to false and completes with Unit, so the flag is reset
 * once each time the effect is launched.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect keyed on the project list (kind 7): a new list ends the pull-to-refresh that
 * RefreshAction started, so the refreshing flag goes back to false.
 */
public final class RefreshResetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final MutableState refreshing;

    public RefreshResetEffect(MutableState refreshing, Continuation continuation, byte kind) {
        // The arity is 2 because the class implements Function2, taking a receiver value plus the
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.refreshing = refreshing;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // value is ignored; only refreshing and kind carry over to the new instance.
        return new RefreshResetEffect(this.refreshing, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RefreshResetEffect) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.refreshing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
