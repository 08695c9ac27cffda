/*
 * A coroutine context element whose default key is the shared KeyHolder.KEY, so any implementation
 * is looked up under that one key; implementations supply runSuspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Every implementation that keeps the default getKey shares one key, so a context holds at most
 * one such element.
 */
public interface SuspendableElement extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return KeyHolder.KEY;
    }

    Object runSuspending(Function1 function1, Continuation continuation);
}
